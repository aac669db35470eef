package app.field.export;

public final class SplitCallback {
    /** Puts the parts of a text on separate lines. */
    public static final String SEPARATOR = "\n";
    /** The picture character, whose run points at the picture data. */
    public static final String START = "\u0001";
    /** The field separator, which ends a field's instruction and starts its result. */
    public static final String END = "\u0014";

    private SplitCallback() {
    }
}
