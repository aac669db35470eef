package app.field.export;

public class LocalProperties extends PropertyBag {
    /** Only the value set here, or null. */
    public Object getLocal(int key) {
        return properties.get(key);
    }
}
