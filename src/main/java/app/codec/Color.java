/*
 * An ARGB colour with named constants. Every constant except DEFAULT is fully opaque, with alpha
 * 0xFF, and is built through the public constructor, so its auto flag is false. Only DEFAULT
 * carries the automatic marker.
 */
package app.codec;

/**
 * An ARGB colour. DEFAULT is the automatic colour, which leaves the choice to the renderer.
 */
public final class Color {
    /**
     * This is the only constant built by the private constructor with auto true. Its argb of 0
     * differs from BLACK's 0xFF000000, but code should test isAuto rather than compare argb.
     */
    public static final Color DEFAULT = new Color(0, true);
    public static final Color BLACK = new Color(0xFF000000);
    public static final Color WHITE = new Color(0xFFFFFFFF);
    public static final Color RED = new Color(0xFFFF0000);
    public static final Color COLOR_4 = new Color(0xFF00FF00);
    public static final Color BLUE = new Color(0xFF0000FF);
    public static final Color YELLOW = new Color(0xFFFFFF00);
    public static final Color MAGENTA = new Color(0xFFFF00FF);
    public static final Color CYAN = new Color(0xFF00FFFF);
    public static final Color COLOR_9 = new Color(0xFF800000);
    public static final Color GREEN = new Color(0xFF008000);
    public static final Color COLOR_11 = new Color(0xFF000080);
    public static final Color COLOR_12 = new Color(0xFF808000);
    public static final Color COLOR_13 = new Color(0xFF800080);
    public static final Color COLOR_14 = new Color(0xFF008080);
    public static final Color COLOR_15 = new Color(0xFFC0C0C0);
    public static final Color COLOR_16_BASE = new Color(0xFF808080);

    public final int argb;
    private final boolean auto;

    /**
     * Colours built here are never automatic, whatever their argb value, because only the private
     * constructor can set auto.
     */
    public Color(int argb) {
        this(argb, false);
    }

    private Color(int argb, boolean auto) {
        this.argb = argb;
        this.auto = auto;
    }

    public boolean isAuto() {
        return auto;
    }
}
