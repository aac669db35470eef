/*
 * Edge widths written as CSS border-top-width, border-right-width, border-bottom-width and
 * border-left-width.
 */
package app.field.export;

public class BorderBox extends BoxEdges {
    public BorderBox() {
        super("border-%s-width");
    }
}
