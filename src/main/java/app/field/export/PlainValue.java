package app.field.export;

/**
 * Cloneable value with a type code. Two values are equal when they are of the same class and
 * have the same type.
 */
public abstract class PlainValue implements Cloneable {
    public abstract int getType();

    public Object cloneValue() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public PlainValue copy() {
        return (PlainValue) cloneValue();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((PlainValue) obj).getType() == getType();
    }

    @Override
    public int hashCode() {
        return getType();
    }
}
