package app.field.export;

/** A border with its width and its distance from the text, in points; width 0 is no border. */
public class BorderLine {
    public double width;
    public double space;
    public int color = Colors.AUTO;

    public double getWidth() {
        return width;
    }

    public boolean isVisible() {
        return width > 0;
    }
}
