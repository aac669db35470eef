package app.field.export;

import java.util.Iterator;
import java.util.LinkedHashMap;

// CSS properties by name, in the order first added; adding a name again replaces its value.
public class PropertyMap implements Iterable<Object> {
    final LinkedHashMap<String, CssProperty> values = new LinkedHashMap<>();

    public CssProperty get(String name) {
        return values.get(name);
    }

    @Override
    public Iterator<Object> iterator() {
        return new IteratorWrapper(values.values().iterator());
    }

    public void add(CssProperty property) {
        values.put(property.getName(), property);
    }

    public void mergeFrom(PropertyMap other) {
        values.putAll(other.values);
    }

    public Declaration toDeclaration() {
        PropertyMap copy = new PropertyMap();
        copy.mergeFrom(this);
        return new Declaration(copy);
    }
}
