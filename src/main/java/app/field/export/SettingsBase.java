package app.field.export;

/** Settings that belong to one layout pass. */
public abstract class SettingsBase {
    public final LayoutState state;

    public SettingsBase(LayoutState state) {
        this.state = state;
    }
}
