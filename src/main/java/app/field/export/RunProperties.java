/*
 * Holds a run's character properties in the inherited property bag and reads them by key or by
 * position. Positional access walks the bag's keys in their own order, so getKey and getValue at
 * the same index refer to the same entry.
 */
package app.field.export;

/** The character properties of a run of text, kept in key order. */
public class RunProperties extends PropertyBag {
    public String symbolFont;
    public int currentKey;

    public Object copy() {
        RunProperties copy = new RunProperties();
        // Only the property entries are carried over; symbolFont and currentKey start at their
        // defaults in the copy.
        copy.properties.putAll(properties);
        return copy;
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /** Copies this run's property id, when it has one, to target. */
    public void appendStyle(RunProperties target, int id) {
        if (has(id)) {
            target.setProperty(id, get(id));
        }
    }

    public Object getProperty(int key) {
        return get(key);
    }

    public boolean has(int key) {
        return properties.has(key);
    }

    public int getCount() {
        return properties.size();
    }

    public int getKey(int index) {
        // Builds a fresh key array on each call; an index outside 0 to getCount() - 1 throws.
        return (Integer) properties.keySet().toArray()[index];
    }

    public Object getValue(int index) {
        return get(getKey(index));
    }

    public HyperlinkRef getHyperlinkA() {
        // Keys 12 to 15 hold the four hyperlink references; a value of another type there makes
        // the cast throw.
        return (HyperlinkRef) get(12);
    }

    public HyperlinkRef getHyperlinkB() {
        return (HyperlinkRef) get(13);
    }

    public HyperlinkRef getHyperlinkC() {
        return (HyperlinkRef) get(14);
    }

    public HyperlinkRef getHyperlinkD() {
        return (HyperlinkRef) get(15);
    }

    public int getCurrentKey() {
        return currentKey;
    }

    public void setSymbolFont(String font) {
        symbolFont = font;
    }
}
