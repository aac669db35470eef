package app.compress;

import app.field.export.BreakAction;
import app.field.export.BreakCondition;

/**
 * One line-break rule: its condition, spec, code and action. As a node's border settings it holds
 * the numbered setting that a preset replaces them with.
 */
public final class CompressCallbackWrapper {
    public final BreakCondition condition;
    public final BreakSpec spec;
    public final int code;
    public final BreakAction action;
    public int preset;

    public CompressCallbackWrapper() {
        this(null, null, 0, null);
    }

    public CompressCallbackWrapper(BreakCondition condition, BreakSpec spec, int code, BreakAction action) {
        this.condition = condition;
        this.spec = spec;
        this.code = code;
        this.action = action;
    }

    public void applyPreset(int preset) {
        this.preset = preset;
    }
}
