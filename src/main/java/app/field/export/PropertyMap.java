package app.field.export;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Properties in the order first added; adding a key again replaces its value. CSS properties are
 * keyed by name, the others by int; an int key missing here is resolved from the parent map.
 */
public class PropertyMap implements Iterable<Object> {
    public PropertyMap parent;
    final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public CssProperty get(String name) {
        return (CssProperty) values.get(name);
    }

    public Object get(int key) {
        return values.get(key);
    }

    @Override
    public Iterator<Object> iterator() {
        return new IteratorWrapper(values.values().iterator());
    }

    public void add(CssProperty property) {
        values.put(property.getName(), property);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public void mergeFrom(PropertyMap other) {
        values.putAll(other.values);
    }

    public Declaration toDeclaration() {
        PropertyMap copy = new PropertyMap();
        copy.mergeFrom(this);
        return new Declaration(copy);
    }

    public int getCount() {
        return values.size();
    }

    public int keyAt(int index) {
        return (Integer) values.keySet().toArray()[index];
    }

    public Object resolve(int key) {
        Object value = get(key);
        return value == null && parent != null ? parent.resolve(key) : value;
    }
}
