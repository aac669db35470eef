package app.field.export;

/** A piece of text content, told apart by its type code. */
public abstract class TextItem {
    public abstract int typeCode();
}
