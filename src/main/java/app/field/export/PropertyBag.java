package app.field.export;

import java.util.HashMap;

// Int-keyed properties; a key not set here reads as its default from ParaProps.DEFAULTS.
public class PropertyBag {
    protected HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.containsKey(key) ? values.get(key) : ParaProps.DEFAULTS.getDefault(key);
    }

    public final void setProperty(int id, Object value) {
        values.put(id, value);
    }
}
