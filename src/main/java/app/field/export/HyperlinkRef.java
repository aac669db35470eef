/*
 * Immutable pair of a link target string and a font family.
 */
package app.field.export;

public final class HyperlinkRef {
    public final String target;
    public final FontFamily font;

    public HyperlinkRef(String target, FontFamily font) {
        this.target = target;
        this.font = font;
    }
}
