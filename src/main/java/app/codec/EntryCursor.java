/*
 * Wraps a plain Iterator and exposes it through a public Source, so callers can step the same
 * values through the cursor or through source directly.
 */
package app.codec;

import java.util.Iterator;

public final class EntryCursor implements Iterator<Object> {
    public final Source source;

    public EntryCursor(Iterator<Object> values) {
        source = new Source(values);
    }

    @Override
    public boolean hasNext() {
        return source.hasMore();
    }

    @Override
    public Object next() {
        return source.nextEntry();
    }

    /**
     * The cursor and its Source advance the one wrapped iterator, so calls on either move a single
     * shared position.
     */
    public static final class Source {
        private final Iterator<Object> values;

        Source(Iterator<Object> values) {
            this.values = values;
        }

        public boolean hasMore() {
            return values.hasNext();
        }

        public Object nextEntry() {
            return values.next();
        }
    }
}
