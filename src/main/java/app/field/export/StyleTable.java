package app.field.export;

import java.util.HashMap;

/**
 * A document's styles by id.
 */
public class StyleTable {
    final HashMap<Integer, StyleSet> styles = new HashMap<>();

    /**
     * The style with the id, or the default style (id 0) when there is none and orDefault is set.
     */
    public StyleSet getStyle(int id, boolean orDefault) {
        StyleSet style = styles.get(id);
        return style == null && orDefault ? styles.get(0) : style;
    }
}
