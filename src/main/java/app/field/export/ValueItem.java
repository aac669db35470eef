package app.field.export;

/** A property value that can be copied. */
public interface ValueItem {
    ValueItem copyValue();

    boolean isMutable();
}
