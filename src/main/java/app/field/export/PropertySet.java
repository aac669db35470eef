package app.field.export;

import java.util.HashMap;

public class PropertySet extends LocalProperties implements Cloneable {
    public PropertyRevision revision;

    public void set(int key, Object value) {
        values.put(key, value);
    }

    public void remove(int key) {
        values.remove(key);
    }

    public void clear() {
        values.clear();
    }

    public boolean contains(int key) {
        return values.containsKey(key);
    }

    // Copies the look flags stored under key into look.
    public void fill(TableLook look, int key) {
        look.flags = (Integer) values.get(key);
    }

    // A copy of the same class holding the current values.
    public Object snapshot() {
        try {
            PropertySet copy = (PropertySet) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setRevision(PropertyRevision revision) {
        this.revision = revision;
    }
}
