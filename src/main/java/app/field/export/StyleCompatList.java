package app.field.export;

/** Latent style entries by index; only entries that differ from the defaults are stored. */
public class StyleCompatList {
    public boolean defaultLocked;
    public boolean defaultQuickFormat;
    public boolean defaultSemiHidden;
    public boolean defaultUnhideWhenUsed;
    public int defaultPriority = 99;
    public boolean enabled;
    public IntMap entries = new IntMap(0);

    /** Starts an empty, enabled list. */
    public void prepare() {
        entries = new IntMap(0);
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}
