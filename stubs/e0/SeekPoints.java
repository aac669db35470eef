// Stand-in for media3 SeekMap.SeekPoints: the seek points at or before a time and after it.
package e0;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
