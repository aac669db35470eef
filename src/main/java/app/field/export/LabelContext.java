package app.field.export;

/**
 * The settings of a data label: its own bag, which inherits from the parent context's bag, and
 * custom values that override it.
 */
public final class LabelContext implements Cloneable {
    /**
     * What the bag of a context without a parent falls back to: false for the show and
     * separator-rule flags, 0 for the indexes.
     */
    private static final PropertyBag DEFAULTS = new PropertyBag();

    static {
        for (int key : new int[] {1, 7, 8, 10, 11, 12, 14}) DEFAULTS.setProperty(key, false);
        DEFAULTS.setProperty(2, 0);
        DEFAULTS.setProperty(3, 0);
    }

    public PropertyBag bag;
    public final Chart chart;
    public IntTable customValues;

    public LabelContext(LabelContext parent, Chart chart) {
        this.bag = new PropertyBag(parent != null ? parent.bag : DEFAULTS, parent);
        this.chart = chart;
    }

    /** The bag that the labels of this context inherit from. */
    public PropertyBag getParent() {
        return bag;
    }

    public boolean containsCustomValue() {
        return customValues != null;
    }

    public Object getCustomValue(int key) {
        return customValues != null ? customValues.get(key) : null;
    }

    /** A copy with its own properties and custom values. */
    public LabelContext copy() {
        try {
            LabelContext copy = (LabelContext) clone();
            copy.bag = new PropertyBag(bag.outer, bag.parent);
            copy.bag.properties = bag.properties.copy();
            if (customValues != null) copy.customValues = customValues.copy();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
