package app.field.export;

import java.util.ArrayList;

/** The points of a series, with the percentages computed from them. */
public final class ValueSet {
    public final PointList points = new PointList();
    public double[] percents;

    /** Null past the end of the list. */
    public static DataPoint pointAt(PointList list, int index) {
        return index < list.count() ? list.get(index) : null;
    }

    public PointList getValues() {
        return points;
    }

    public PointList getPoints() {
        return points;
    }

    /** The series total: the sum of the non-blank values. */
    public double getScale() {
        double total = 0;
        for (DataPoint point : points) {
            if (!DataPoint.isBlank(point)) total += point.getValue();
        }
        return total;
    }

    public static final class PointList extends ArrayList<DataPoint> {
        public int count() {
            return size();
        }
    }
}
