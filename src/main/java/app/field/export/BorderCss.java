package app.field.export;

import java.util.List;

public final class BorderCss {
    /** Sides in the order of ParagraphProps.borders(). */
    private static final String[] SIDES = {"bottom", "left", "right", "top"};

    public static double spacing(BorderLine line) {
        return line.space;
    }

    public static void writeBorders(CssProperties css, List<BorderLine> borders, boolean autoColor) {
        for (int side = 0; side < SIDES.length; side++) {
            writeBorder(css, borders.get(side), side, false, false, autoColor);
        }
    }

    /**
     * Writes the style and colour of one side; the widths come from BorderBox. autoColor writes
     * the automatic colour instead of the line's.
     */
    public static void writeBorder(CssProperties css, BorderLine line, int side, boolean omitStyle, boolean omitColor, boolean autoColor) {
        String name = "border-" + SIDES[side];
        if (!omitStyle) {
            css.setKeyword(name + "-style", line.isVisible() ? "solid" : "none");
        }
        if (!omitColor && line.isVisible()) {
            css.put(new CssEntry(name + "-color", new ColorValue(autoColor ? Colors.AUTO : line.color)));
        }
    }
}
