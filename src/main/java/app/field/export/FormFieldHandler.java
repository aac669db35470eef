package app.field.export;

/**
 * Reads one kind of field from a document reader.
 */
public abstract class FormFieldHandler {
    /**
     * Reads the field when it is of this handler's type; false otherwise.
     */
    public abstract boolean readField(String fieldType, ReaderContext context);
}
