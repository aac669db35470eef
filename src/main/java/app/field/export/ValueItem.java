package app.field.export;

/**
 * A value that can be copied.
 */
public interface ValueItem {
    ValueItem copyValue();

    boolean isMutable();
}
