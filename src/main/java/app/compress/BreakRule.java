package app.compress;

import app.field.export.BreakAction;
import app.field.export.BreakCondition;
import app.field.export.Specs;

/**
 * One line-break rule, laid out as a settings entry: its condition, spec, code and action. As a
 * node's border settings it holds the numbered setting that a preset replaces them with.
 */
public final class BreakRule extends Specs.SettingsEntry {
    public int preset;

    public BreakRule(BreakCondition condition, BreakSpec spec, int code, BreakAction action) {
        super(condition, spec, code, action);
    }

    public void applyPreset(int preset) {
        this.preset = preset;
    }
}
