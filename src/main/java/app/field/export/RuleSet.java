package app.field.export;

/** Break rules that belong to one layout pass. */
public abstract class RuleSet extends SettingsBase {
    public RuleSet(LayoutState state) {
        super(state);
    }
}
