package app.field.export;

/** kind 1 marks properties read from the file; other kinds hold none. */
public class TableProperties extends PropertySet {
    public int kind;

    public int kind() {
        return kind;
    }
}
