/*
 * Forwards hasNext and next to the wrapped iterator, so next past the end fails just as that
 * iterator does.
 */
package app.iter;

import java.util.Iterator;

public class Cursor {
    private final Iterator<?> items;

    public Cursor(Iterator<?> items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
