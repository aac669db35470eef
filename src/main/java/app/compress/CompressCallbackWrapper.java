package app.compress;

/**
 * A node's border settings; a preset replaces them with a numbered setting.
 */
public class CompressCallbackWrapper {
    public int preset;

    public void applyPreset(int preset) {
        this.preset = preset;
    }
}
