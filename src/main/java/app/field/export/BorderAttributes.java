package app.field.export;

/**
 * A border: style, width in eighths of a point, spacing in points, colour, shadow and frame.
 */
public class BorderAttributes {
    /** The style code of the nil border. */
    public static final int NIL = 255;

    public int size;
    public int space;
    public String themeColor;
    public String themeShade;
    public String themeTint;
    public boolean colorOnly;
    public ColorValue color;
    public boolean shadow;
    public boolean frame;
    private int style;

    public static BorderAttributes nil() {
        BorderAttributes border = new BorderAttributes();
        border.setStyle(NIL);
        return border;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setColor(ColorValue color) {
        this.color = color;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setFrame(boolean frame) {
        this.frame = frame;
    }
}
