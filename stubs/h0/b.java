// Stand-in for media3 PsExtractor's start-code peek.
package h0;

public final class b {
    /** The big-endian int at data[position..position + 3]. */
    public static int peekIntAtPosition(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
