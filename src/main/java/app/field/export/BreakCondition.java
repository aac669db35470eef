package app.field.export;

public final class BreakCondition {
    public final int kind;
    public final int[] classes;
    public final ConditionSource source;

    public BreakCondition(int kind, ConditionSource source) {
        this.kind = kind;
        this.classes = null;
        this.source = source;
    }

    public BreakCondition(int[] classes, ConditionSource source) {
        this.kind = 0;
        this.classes = classes;
        this.source = source;
    }
}
