/*
 * Adapts any iterator to Iterator<Object> by forwarding hasNext and next through the nested Inner,
 * which holds the source iterator.
 */
package app.field.export;

import java.util.Iterator;

public class IteratorWrapper implements Iterator<Object> {
    public final Inner inner;

    public IteratorWrapper(Iterator<?> items) {
        inner = new Inner(items);
    }

    @Override
    public boolean hasNext() {
        return inner.hasMore();
    }

    @Override
    public Object next() {
        return inner.nextValue();
    }

    /**
     * Inner adds no state of its own, so exceptions from the wrapped iterator pass through
     * unchanged. remove keeps the Iterator default, which throws UnsupportedOperationException.
     */
    public static final class Inner {
        private final Iterator<?> items;

        Inner(Iterator<?> items) {
            this.items = items;
        }

        public boolean hasMore() {
            return items.hasNext();
        }

        public Object nextValue() {
            return items.next();
        }
    }
}
