package app.field.export;

/** The character properties of a run of text. */
public class TextWriter extends PropertyBag {
    public Object copy() {
        TextWriter copy = new TextWriter();
        copy.properties.putAll(properties);
        return copy;
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /** Copies this run's property id, when it has one, to target. */
    public void appendStyle(TextWriter target, int id) {
        if (properties.has(id)) {
            target.setProperty(id, get(id));
        }
    }
}
