package app.field.export;

public final class Colors {
    /** The automatic colour, cvAuto. */
    public static final int AUTO = 0xFF000000;
}
