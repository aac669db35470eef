/*
 * Holds a shading's pattern code, two colours and their theme names, with setters for the first
 * three.
 */
package app.field.export;

/**
 * Shading: a pattern code with foreground and background colours.
 */
public class Shading {
    public int pattern;
    public ColorValue color;
    public ColorValue fill;
    public String themeColor;
    public String themeShade;
    public String themeTint;
    public String themeFill;
    public String themeFillShade;
    public String themeFillTint;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setColor(ColorValue color) {
        this.color = color;
    }

    public void setFill(ColorValue fill) {
        this.fill = fill;
    }

    public boolean isEmpty() {
        // Only pattern, colour and fill count, so a shading with just theme strings set still
        // reports empty.
        return pattern == 0 && color == null && fill == null;
    }
}
