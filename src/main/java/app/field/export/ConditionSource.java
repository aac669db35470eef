package app.field.export;

/** A break measure: a percentage, or (relative) a ratio. */
public final class ConditionSource extends Amount {
    ConditionSource(double value, boolean ratio) {
        super(value, ratio);
    }
}
