package app.field.export;

/** The character properties of a run of text. */
public class TextWriter extends PropertyBag {
    public Object copy() {
        TextWriter copy = new TextWriter();
        copy.values.putAll(values);
        return copy;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    /** Copies this run's property id, when it has one, to target. */
    public void appendStyle(TextWriter target, int id) {
        if (values.containsKey(id)) {
            target.setProperty(id, get(id));
        }
    }
}
