// Stand-in for media3 SeekMap.SeekPoints: the seek points at or before a time and after it.
package e0;

public final class q_2 {
    public final s_2 first;
    public final s_2 second;

    public q_2(s_2 first, s_2 second) {
        this.first = first;
        this.second = second;
    }
}
