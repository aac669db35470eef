package app.compress;

import app.field.export.ConditionSource;
import app.field.export.Specs;

/** A break rule's spec, laid out as a LineSpec: a mode, a kind or character classes, and a measure. */
public final class BreakSpec extends Specs.LineSpec {
    public BreakSpec(int mode, int kind, ConditionSource measure) {
        super(mode, kind, measure);
    }

    public BreakSpec(int mode, int[] classes, ConditionSource measure) {
        super(mode, classes, measure);
    }
}
