package app.field.export;

/** Holds the value a task writes. */
public final class ValueContext {
    public Object value;
}
