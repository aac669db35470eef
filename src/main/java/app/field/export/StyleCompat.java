/*
 * Values of one latent style entry: a fixed index with mutable flags and priority.
 */
package app.field.export;

/** One latent style entry (LSD) of the compatibility list. */
public class StyleCompat {
    /**
     * The index is final; the flags and priority may be changed after construction.
     */
    public final int idx;
    public boolean locked;
    public boolean quickFormat;
    public boolean semiHidden;
    public int priority;
    public boolean unhideWhenUsed;

    public StyleCompat(int idx, boolean locked, boolean quickFormat, boolean semiHidden, int priority, boolean unhideWhenUsed) {
        this.idx = idx;
        this.locked = locked;
        this.quickFormat = quickFormat;
        this.semiHidden = semiHidden;
        this.priority = priority;
        this.unhideWhenUsed = unhideWhenUsed;
    }
}
