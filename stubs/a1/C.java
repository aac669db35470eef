// Stand-in for media3 TimestampAdjuster: maps 33-bit 90 kHz timestamps to microseconds from the first one seen.
package a1;

public final class C {
    private static final long UNSET = -9223372036854775807L;
    private static final long WRAP = 1L << 33;

    private long offsetUs = UNSET;
    private long lastUs = UNSET;

    /** A timestamp that wrapped past 2^33 is unwrapped to the one closest to the previous timestamp. */
    public long b(long pts90kHz) {
        if (lastUs != UNSET) {
            long lastPts = lastUs * 90000 / 1000000;
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts90kHz + WRAP * (wraps - 1);
            long above = pts90kHz + WRAP * wraps;
            pts90kHz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        long timeUs = pts90kHz * 1000000 / 90000;
        if (offsetUs == UNSET) {
            offsetUs = -timeUs;
        }
        lastUs = timeUs;
        return timeUs + offsetUs;
    }
}
