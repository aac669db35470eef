/*
 * An ArrayDeque of objects, created with the given initial capacity.
 */
package app.stack;

import java.util.ArrayDeque;

public class StyleStack extends ArrayDeque<Object> {
    public StyleStack(int capacity) {
        super(capacity);
    }
}
