package app.field.export;

/**
 * Int-keyed properties. A key not set here is looked up in the outer bag, when there is one, and
 * otherwise reads as its default from ParaProps.DEFAULTS.
 */
public class PropertyBag {
    public IntTable properties = new IntTable(8);
    public final PropertyBag outer;
    /** The parent label context, whose bag is the outer bag; null outside data labels. */
    public final LabelContext parent;

    public PropertyBag() {
        this(null, null);
    }

    public PropertyBag(PropertyBag outer, LabelContext parent) {
        this.outer = outer;
        this.parent = parent;
    }

    public Object get(int key) {
        if (properties.has(key)) return properties.get(key);
        return outer != null ? outer.get(key) : ParaProps.DEFAULTS.getDefault(key);
    }

    public final void setProperty(int id, Object value) {
        properties.put(id, value);
    }
}
