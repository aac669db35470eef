// Stand-in for media3 BinarySearchSeeker.TimestampSeeker.
package e0;

public interface e_2 {
    d searchForTimestamp(g_2 input, long targetTimestamp);

    void onSeekFinished();
}
