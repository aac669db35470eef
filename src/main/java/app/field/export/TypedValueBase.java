package app.field.export;

/**
 * Base of values that report a fixed type code.
 */
public abstract class TypedValueBase {
    public abstract int typeCode();
}
