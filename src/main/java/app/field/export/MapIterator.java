/*
 * Wraps the given iterator in a Cursor and forwards hasNext and next to it; IntMap.values hands
 * these out.
 */
package app.field.export;

import app.iter.Cursor;
import java.util.Iterator;

public class MapIterator implements Iterator<Object> {
    public final Cursor cursor;

    public MapIterator(Iterator<?> items) {
        cursor = new Cursor(items);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        return cursor.next();
    }
}
