package app.compress;

import app.field.export.BreakAction;
import app.field.export.BreakCondition;

/** One line-break rule: its condition, spec, code and action. */
public final class CompressCallbackWrapper {
    public final BreakCondition condition;
    public final BreakSpec spec;
    public final int code;
    public final BreakAction action;

    public CompressCallbackWrapper(BreakCondition condition, BreakSpec spec, int code, BreakAction action) {
        this.condition = condition;
        this.spec = spec;
        this.code = code;
        this.action = action;
    }
}
