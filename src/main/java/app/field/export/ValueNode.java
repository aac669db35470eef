/*
 * Base for value nodes: subclasses report a kind, and isEmpty defaults to false.
 */
package app.field.export;

public abstract class ValueNode {
    public abstract int getKind();

    public boolean isEmpty() {
        return false;
    }
}
