// Stand-in for media3 SeekPoint: a time and the byte position to read from for it.
package e0;

public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
