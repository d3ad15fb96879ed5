/*
 * Compares two Comparable values in natural ascending order and throws on null arguments through
 * Kotlin's parameter checks. Its reversed() returns the shared descending instance rather than a
 * new wrapper.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自然排序比较器（升序）
 */
public final class AscendingComparator implements Comparator {

    public static final AscendingComparator INSTANCE = new AscendingComparator();

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>)(Comparator) DescendingComparator.INSTANCE;
    }
}
