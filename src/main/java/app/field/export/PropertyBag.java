package app.field.export;

/**
 * Label settings by key. A key not set here is looked up in the outer bag, and then in the
 * defaults: false for the show and separator-rule flags, 0 for the indexes.
 */
public final class PropertyBag {
    private static final IntTable DEFAULTS = new IntTable(9);

    static {
        for (int key : new int[] {1, 7, 8, 10, 11, 12, 14}) DEFAULTS.put(key, false);
        DEFAULTS.put(2, 0);
        DEFAULTS.put(3, 0);
    }

    public IntTable properties = new IntTable(8);
    public final PropertyBag outer;
    /** The parent label context, whose bag is the outer bag. */
    public final LabelContext parent;

    public PropertyBag(PropertyBag outer, LabelContext parent) {
        this.outer = outer;
        this.parent = parent;
    }

    public Object get(int key) {
        if (properties.has(key)) return properties.get(key);
        return outer != null ? outer.get(key) : DEFAULTS.get(key);
    }
}
