package app.field.export;

/** A break rule's condition, laid out as a FillSpec: a kind or character classes, and a measure. */
public final class BreakCondition extends FillSpec {
    public BreakCondition(int kind, ConditionSource source) {
        super(kind, source);
    }

    public BreakCondition(int[] classes, ConditionSource source) {
        super(classes, source);
    }
}
