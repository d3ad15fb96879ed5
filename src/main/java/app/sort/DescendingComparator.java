/*
 * Swaps the operands, so compareTo yields descending natural order; for example, compare(1, 2)
 * returns a positive value. Its reversed() returns the ascending instance, so the two comparators
 * reverse into each other.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自然排序比较器（降序）
 */
public final class DescendingComparator implements Comparator {

    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        return second.compareTo(first);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>)(Comparator) AscendingComparator.INSTANCE;
    }
}
