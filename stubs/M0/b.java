// Stand-in for media3 Cue.
package M0;

public final class b {
    /** The empty cue, which shows nothing. */
    public static final b EMPTY = new b();
}
