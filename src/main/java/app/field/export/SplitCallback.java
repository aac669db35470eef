package app.field.export;

public final class SplitCallback {
    /** Puts the parts of a text on separate lines. */
    public static final String SEPARATOR = "\n";
}
