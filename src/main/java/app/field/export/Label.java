/*
 * A mutable, Cloneable holder of one label string, null until assigned.
 */
package app.field.export;

public final class Label implements Cloneable {
    public String label;
}
