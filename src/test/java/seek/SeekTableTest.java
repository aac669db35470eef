package seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import e0.SeekPoints;

import org.junit.Test;

public class SeekTableTest {
    private static void assertPoints(SeekPoints points, long firstUs, long firstPos, long secondUs, long secondPos) {
        assertEquals(firstUs, points.first.timeUs);
        assertEquals(firstPos, points.first.position);
        assertEquals(secondUs, points.second.timeUs);
        assertEquals(secondPos, points.second.position);
    }

    @Test
    public void seekPointsSurroundTheTime() {
        // video stream 1 of 10 s in 250 frames (40 000 us each), key frames 0, 25 and 50
        SeekTable table = new SeekTable(1, 2, 10_000_000L, 250, null);
        table.sampleNumbers = new int[] {0, 25, 50};
        table.offsets = new long[] {1000, 50000, 120000};
        // frame 30 lies between key frames 25 and 50
        assertPoints(table.getSeekPoints(1_200_000), 1_000_000, 50000, 2_000_000, 120000);
        // an exact hit, and a time past the last key frame, give one point twice
        assertPoints(table.getSeekPoints(2_000_000), 2_000_000, 120000, 2_000_000, 120000);
        assertPoints(table.getSeekPoints(3_000_000), 2_000_000, 120000, 2_000_000, 120000);
    }

    @Test
    public void onlyAudioAndVideoAreAccepted() {
        assertThrows(IllegalArgumentException.class, () -> new SeekTable(1, 3, 10_000_000L, 250, null));
    }
}
