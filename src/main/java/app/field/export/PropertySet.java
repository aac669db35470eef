package app.field.export;

import java.util.ArrayList;

/** Keyed properties; for a form field also its name, a format text and its list entries. */
public class PropertySet extends LocalProperties implements Cloneable {
    public PropertyRevision revision;
    public String defaultValue;
    public String helpText;
    private final ArrayList<String> items = new ArrayList<>();

    public void set(int key, Object value) {
        properties.put(key, value);
    }

    public void put(int key, Object value) {
        set(key, value);
    }

    public void remove(int key) {
        properties.remove(key);
    }

    public void clear() {
        properties.clear();
    }

    public boolean contains(int key) {
        return properties.has(key);
    }

    /** Copies the look flags stored under key into look. */
    public void fill(TableLook look, int key) {
        look.flags = (Integer) properties.get(key);
    }

    /** A copy of the same class holding the current values. */
    public Object snapshot() {
        try {
            PropertySet copy = (PropertySet) super.clone();
            copy.properties = properties.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setRevision(PropertyRevision revision) {
        this.revision = revision;
    }

    public void setDefault(String value) {
        defaultValue = value;
    }

    public void setHelpText(String text) {
        helpText = text;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    /**
     * The text cut to at most max characters.
     */
    public static String limit(int max, String text) {
        return text.length() > max ? text.substring(0, max) : text;
    }
}
