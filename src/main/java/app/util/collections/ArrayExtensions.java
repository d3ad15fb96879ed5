/*
 * Static array helpers that back Kotlin-style extension calls: list views and copies, range
 * copying into another array, filling, and single-element access. Most methods first check their
 * receiver for null through Kotlin's Intrinsics, which throw with the parameter name in the
 * message. The $default variants resolve omitted arguments from a bit mask and then do the same
 * copy or fill as their plain counterparts.
 */
package app.util.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public class ArrayExtensions {
    /**
     * Returns a fixed-size list backed by the array itself, so set writes through to the array
     * while add or remove throw.
     */
    public static final <T> List<T> asList2(T[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        List<T> list = Arrays.asList(array);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Bit 1 is never read, so the arrays are always used as passed; bits 2, 4 and 8 default
        // the offset, start and end. For example, mask 12 copies all of source into destination at
        // the given offset.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        // The count is endIndex minus startIndex; a negative count or out-of-range indexes make
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final byte[] copyOfRange2(byte[] bytes, int fromIndex, int toIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "<this>");
        int length = bytes.length;
        // Only the upper bound gets this message. For example, size 4 with toIndex 6 throws here,
        // while fromIndex 3 with toIndex 2 reaches Arrays.copyOfRange, which throws
        // IllegalArgumentException.
        if (toIndex > length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + length + ").");
        }
        byte[] copy = Arrays.copyOfRange(bytes, fromIndex, toIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(this, fromIndex, toIndex)");
        return copy;
    }

    /**
     * The result depends on size. An empty array gives the shared EmptyList, one element gives an
     * immutable single-item list, and more give a new ArrayList copy, so only the last accepts add
     * or remove.
     */
    public static final <T> List<T> toList(T[] array) {
        int length = array.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            return new ArrayList(Arrays.asList(array));
        }
        return CollectionsKt.listOf(array[0]);
    }

    /**
     * Copies source from startIndex up to but not including endIndex into destination at
     * destinationOffset, then returns destination so calls can be chained.
     */
    public static final byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static byte[] copyInto$default(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Uses the same mask bits as the Object overload: 2 for the offset, 4 for the start, 8 for
        // the end.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        copyInto(source, destination, destinationOffset, startIndex, endIndex);
        return destination;
    }

    /**
     * Puts the same element reference at each position from fromIndex up to but not including
     * toIndex; Arrays.fill throws if the bounds are reversed or out of range.
     */
    public static final <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static void fill$default(Object[] array, Object element, int fromIndex, int toIndex, int mask) {
        // Bit 2 defaults fromIndex and bit 4 defaults toIndex, so mask 6 fills the whole array.
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = array.length;
        }
        fill(array, element, fromIndex, toIndex);
    }

    /**
     * Rejects both empty and multi-element arrays, throwing NoSuchElementException for the first
     * and IllegalArgumentException for the second.
     */
    public static final char single(char[] chars) {
        int length = chars.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return chars[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }
}
