package app.field.export;

/**
 * An RGB colour (0xRRGGBB), or the automatic colour; as a CSS value "#rrggbb" or "auto".
 */
public class ColorValue extends CssValue {
    public static final ColorValue AUTO = new ColorValue(0, true);

    public final int rgb;
    public final boolean auto;

    public ColorValue(int rgb, boolean auto) {
        super(auto ? "auto" : String.format("#%06x", rgb & 0xFFFFFF));
        this.rgb = rgb;
        this.auto = auto;
    }

    /** Colors.AUTO gives the automatic colour. */
    public ColorValue(int rgb) {
        this(rgb, rgb == Colors.AUTO);
    }
}
