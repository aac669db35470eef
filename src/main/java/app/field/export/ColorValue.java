package app.field.export;

/**
 * An RGB colour (0xRRGGBB), or the automatic colour.
 */
public final class ColorValue {
    public static final ColorValue AUTO = new ColorValue(0, true);

    public final int rgb;
    public final boolean auto;

    public ColorValue(int rgb, boolean auto) {
        this.rgb = rgb;
        this.auto = auto;
    }
}
