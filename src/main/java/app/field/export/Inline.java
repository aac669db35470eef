package app.field.export;

/** A run of content with its line height in points. */
public class Inline extends Node {
    public double height;
    public boolean hidden;

    public Inline() {
        super(9);
    }
}
