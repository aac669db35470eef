package app.field.export;

/** A part of a chart whose copy() is a field-by-field clone. */
public abstract class ChartPart<T> implements Cloneable {
    @SuppressWarnings("unchecked")
    public T copy() {
        try {
            return (T) clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
