/*
 * Ordered list of Points with value equality, hashing and a deep copy. Two sequences are equal
 * when they have the same class and length and matching coordinates at each position. copyValue
 * gives the copy its own list of copied points.
 */
package app.field.export;

import java.util.ArrayList;
import util.MathUtil;
import util.Util;

public final class PointSequence implements ValueItem, Cloneable {
    public ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (this != obj) {
                if (obj.getClass() != PointSequence.class) {
                    return false;
                }
                PointSequence pointSequence = (PointSequence) obj;
                if (this.items.size() != pointSequence.items.size()) {
                    return false;
                }
                for (int i = 0; i < this.items.size(); i++) {
                    // x and y are integers, so two different values still differ by at least 0.05
                    // after division by 20, far above 1e-10. In effect the comparison is exact,
                    // which keeps it consistent with hashCode.
                    if (!MathUtil.nearlyEqual(itemAt(i).x / 20.0d, pointSequence.itemAt(i).x / 20.0d, 1.0E-10d)
                            || !MathUtil.nearlyEqual(itemAt(i).y / 20.0d, pointSequence.itemAt(i).y / 20.0d, 1.0E-10d)) {
                        return false;
                    }
                }
            }
            // Also reached when obj is this. Two empty sequences compare equal.
            return true;
        }
        return false;
    }

    @Override
    public final ValueItem copyValue() {
        PointSequence copy;
        try {
            copy = (PointSequence) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.items = new ArrayList();
        ArrayList source = this.items;
        int size = source.size();
        int i = 0;
        while (i < size) {
            Object item = source.get(i);
            i++;
            Point point = ((Point) item).copyPoint();
            Util.add(copy.items, point);
        }
        return copy;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // A single point (1, 2) gives mixed = 1 * 397 + 0 = 397 and hash = 2 ^ 397 = 399. An
            // empty sequence hashes to 0.
            int mixed = itemAt(i).x * 397 + hash;
            hash = itemAt(i).y ^ mixed;
        }
        return hash;
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    public final Point itemAt(int i) {
        return (Point) this.items.get(i);
    }
}
