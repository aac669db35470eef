package app.field.export;

/** A point's rounding error; ranks sort by error, smallest first. */
public final class RankedValue implements Comparable<RankedValue> {
    public final int index;
    public final double error;
    public final boolean valid;

    public RankedValue(int index, double error, boolean valid) {
        this.index = index;
        this.error = error;
        this.valid = valid;
    }

    @Override
    public int compareTo(RankedValue other) {
        return Double.compare(error, other.error);
    }
}
