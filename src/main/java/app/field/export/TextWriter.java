package app.field.export;

import java.util.TreeMap;

/**
 * A run's properties, keyed and kept in key order.
 */
public class TextWriter {
    public String symbolFont;
    public int currentKey;
    private final TreeMap<Integer, Object> properties = new TreeMap<>();

    public void put(int key, Object value) {
        properties.put(key, value);
    }

    public Object get(int key) {
        return properties.get(key);
    }

    public Object getProperty(int key) {
        return get(key);
    }

    public boolean has(int key) {
        return properties.containsKey(key);
    }

    public int getCount() {
        return properties.size();
    }

    public int getKey(int index) {
        return (Integer) properties.keySet().toArray()[index];
    }

    public Object getValue(int index) {
        return get(getKey(index));
    }

    public HyperlinkRef getHyperlinkA() {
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
