package app.props;

import app.field.export.BorderLine;
import app.field.export.CharProps;
import app.field.export.Style;
import app.field.export.StyleCollection;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads paragraph formatting from a property set: a key not set there comes from the set's style,
 * then from the defaults. Lengths are stored in twips and returned in points.
 */
public class ParagraphProps {
    public final CharProps properties;
    private final StyleCollection styles;

    public ParagraphProps(CharProps properties, StyleCollection styles) {
        this.properties = properties;
        this.styles = styles;
    }

    private Object get(int key) {
        Object value = properties.getLocal(key);
        Style style = styles == null ? null : styles.getStyle(properties.extra, false);
        if (value == null && style != null) {
            value = style.charProps.getLocal(key);
        }
        return value != null ? value : properties.get(key);
    }

    public boolean isRtl() {
        return (Boolean) get(1250);
    }

    /** Bottom, left, right, top and between borders, in that order. */
    public List<BorderLine> borders() {
        List<BorderLine> borders = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            borders.add((BorderLine) get(1300 + i));
        }
        return borders;
    }

    public boolean contextualSpacing() {
        return (Boolean) get(1240);
    }

    public double spaceBefore() {
        return (Integer) get(1200) / 20.0;
    }

    public double spaceAfter() {
        return (Integer) get(1220) / 20.0;
    }

    public double lineSpacing() {
        return (Integer) get(1640) / 20.0;
    }

    /** 0 left, 1 centre, 2 right, 3 and 4 justified. */
    public int alignment() {
        return (Integer) get(1010);
    }

    /** 0 top, 1 centre, 2 baseline, 3 bottom, 4 auto. */
    public int verticalAlignment() {
        return (Integer) get(1510);
    }

    public boolean pageBreakBefore() {
        return (Boolean) get(1090);
    }

    /** The background colour, or null. */
    public Integer shading() {
        return (Integer) get(1660);
    }
}
