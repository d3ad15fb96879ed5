/*
 * Adds every element of an Iterable to a collection and reports whether the collection changed.
 */
package app.util.collections;

import java.util.Collection;

public class CollectionExtensions {
    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "elements");
        // A Collection source goes through one bulk addAll. Other iterables are added one at a
        // time, and the result is true if any single add changed the collection, so a set that
        // already holds them all yields false.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean changed = false;
        for (T element : iterable) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
