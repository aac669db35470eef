package app.field.export;

/**
 * The settings of a data label: its own bag, which inherits from the parent context's bag, and
 * custom values that override it.
 */
public final class LabelContext implements Cloneable {
    public PropertyBag bag;
    public final Chart chart;
    public IntTable customValues;

    public LabelContext(LabelContext parent, Chart chart) {
        this.bag = new PropertyBag(parent != null ? parent.bag : null, parent);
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
