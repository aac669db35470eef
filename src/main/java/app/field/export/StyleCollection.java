package app.field.export;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/** Styles by index. Slot 0 always holds a style: a new or cleared collection has "Normal" there. */
public class StyleCollection implements Iterable<Style> {
    public final PropertySet defaultCharProps = new PropertySet();
    public final StyleCompatList compatibility = new StyleCompatList();
    private final ArrayList<Style> styles = new ArrayList<>();
    private final HashMap<String, Style> aliases = new HashMap<>();

    public StyleCollection() {
        clear();
    }

    public void clear() {
        styles.clear();
        aliases.clear();
        add(Style.create(1, 0, 0, "Normal"), null);
    }

    /** The style at index, or null; with orNormal a missing style gives the one in slot 0. */
    public Style getStyle(int index, boolean orNormal) {
        Style style = index >= 0 && index < styles.size() ? styles.get(index) : null;
        return style == null && orNormal ? styles.get(0) : style;
    }

    public void add(Style style, String[] names) {
        while (styles.size() <= style.index) {
            styles.add(null);
        }
        styles.set(style.index, style);
        if (names != null) {
            for (String name : names) {
                aliases.put(name, style);
            }
        }
    }

    @Override
    public Iterator<Style> iterator() {
        return styles.stream().filter(Objects::nonNull).iterator();
    }
}
