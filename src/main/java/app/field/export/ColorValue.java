package app.field.export;

public class ColorValue extends CssValue {
    public ColorValue(int rgb) {
        super(rgb == Colors.AUTO ? "auto" : String.format("#%06x", rgb & 0xFFFFFF));
    }
}
