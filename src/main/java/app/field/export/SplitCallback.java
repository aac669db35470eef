package app.field.export;

public final class SplitCallback {
    /**
     * Default separator between joined texts.
     */
    public static final String SEPARATOR = ",";
    /** The picture character, whose run points at the picture data. */
    public static final String START = "\u0001";
    /** The field separator, which ends a field's instruction and starts its result. */
    public static final String END = "\u0014";

    private SplitCallback() {
    }
}
