package app.util.collections;

import java.util.Iterator;

public final class IterableAdapter implements ei.d_2<Object> {
    public final Iterable source;

    public IterableAdapter(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
