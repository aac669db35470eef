/*
 * Fills css from the paragraph's borders, passing autoColor through, and then from its shading.
 */
package app.field.export;

import app.props.ParagraphProps;

public final class FrameCss {
    /** A frame shows its paragraph's borders and shading. */
    public static void build(CssProperties css, ParagraphProps props, int tableStyleId, int cellStyleId, FontLookup fonts, NameIndex names, boolean autoColor) {
        BorderCss.writeBorders(css, props.borders(), autoColor);
        PropertyConverters.writeShading(props.shading(), css);
    }
}
