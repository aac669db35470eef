package app.field.export;

public class PropertySet extends LocalProperties implements Cloneable {
    public PropertyRevision revision;

    public void set(int key, Object value) {
        properties.put(key, value);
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

    // Copies the look flags stored under key into look.
    public void fill(TableLook look, int key) {
        look.flags = (Integer) properties.get(key);
    }

    // A copy of the same class holding the current values.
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
}
