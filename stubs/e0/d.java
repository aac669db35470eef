// Stand-in for media3 TimestampSearchResult: the outcome of one timestamp search step.
package e0;

public final class d {
    /** No timestamp lies in the searched range. */
    public static final d d = new d(-3, -9223372036854775807L, -1);

    /** 0 found, -1 target before the range, -2 target after it, -3 none in range. */
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public d(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
