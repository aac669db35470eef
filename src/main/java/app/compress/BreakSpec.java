package app.compress;

import app.field.export.ConditionSource;

public final class BreakSpec {
    public final int mode;
    public final int kind;
    public final int[] classes;
    public final ConditionSource measure;

    public BreakSpec(int mode, int kind, ConditionSource measure) {
        this.mode = mode;
        this.kind = kind;
        this.classes = null;
        this.measure = measure;
    }

    public BreakSpec(int mode, int[] classes, ConditionSource measure) {
        this.mode = mode;
        this.kind = 0;
        this.classes = classes;
        this.measure = measure;
    }
}
