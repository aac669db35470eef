package app.field.export;

/** A break measure: a percentage or a ratio. */
public final class ConditionSource {
    public final double value;
    public final boolean ratio;

    ConditionSource(double value, boolean ratio) {
        this.value = value;
        this.ratio = ratio;
    }
}
