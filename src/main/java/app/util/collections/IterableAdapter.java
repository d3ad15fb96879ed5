/*
 * Wraps an Iterable as a Kotlin Sequence; each iterator() call asks the wrapped Iterable for a new
 * iterator.
 */
package app.util.collections;

import java.util.Iterator;

public final class IterableAdapter implements kotlin.sequences.Sequence<Object> {
    public final Iterable source;

    public IterableAdapter(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
