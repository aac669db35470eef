package app.field.export;

public final class ParagraphDefaults {
    /** Written for every paragraph that does not set them. */
    public static final CssProperties DEFAULTS = new CssProperties();

    static {
        DEFAULTS.setLength(4, "text-indent", 0.0);
        DEFAULTS.setNumber(2.0, "widows");
        DEFAULTS.setNumber(2.0, "orphans");
    }
}
