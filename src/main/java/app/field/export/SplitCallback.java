package app.field.export;

public final class SplitCallback {
    /**
     * Default separator between joined texts.
     */
    public static final String SEPARATOR = ",";
}
