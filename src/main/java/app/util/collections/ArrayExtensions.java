package app.util.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import app.util.collections.c_2;
import app.util.collections.d_2;
import app.util.collections.l_2;

public class ArrayExtensions extends d_2 {
    /**
     * The list is backed by the array: writes go through and its size is fixed.
     */
    public static final <T> List<T> asList2(T[] array) {
        t.d_2.f(array, "<this>");
        List<T> list = Arrays.asList(array);
        t.d_2.e(list, "asList(this)");
        return list;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        t.d_2.f(source, "<this>");
        // Length is endIndex minus startIndex; a negative length or a range outside either array
        // throws.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final byte[] copyOfRange2(byte[] bytes, int fromIndex, int toIndex) {
        t.d_2.f(bytes, "<this>");
        int length = bytes.length;
        // Only the upper bound is checked here. Size 4 with toIndex 6 gives "toIndex (6) is
        // greater than size (4)."; fromIndex greater than toIndex throws IllegalArgumentException
        // from Arrays.copyOfRange.
        if (toIndex > length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + length + ").");
        }
        byte[] copy = Arrays.copyOfRange(bytes, fromIndex, toIndex);
        t.d_2.e(copy, "copyOfRange(this, fromIndex, toIndex)");
        return copy;
    }

    /**
     * Lengths 0, 1 and more take three separate paths.
     */
    public static final <T> List<T> toList(T[] array) {
        int length = array.length;
        if (length == 0) {
            return l_2.a;
        }
        if (length != 1) {
            return new ArrayList(new c_2(array, false));
        }
        return vd.a_2.o(array[0]);
    }

    public static final byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        t.d_2.f(source, "<this>");
        t.d_2.f(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static byte[] copyInto$default(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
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

    public static final <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
        t.d_2.f(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static void fill$default(Object[] array, Object element, int fromIndex, int toIndex, int mask) {
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = array.length;
        }
        fill(array, element, fromIndex, toIndex);
    }

    /**
     * Exactly one element is required; zero and two or more throw different exceptions.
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
