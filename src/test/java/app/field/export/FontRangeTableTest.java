/*
 * Checks the sizes of the per-font code point range tables and which characters they cover.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class FontRangeTableTest {
    /**
     * Ranges are flat pairs of start and length; a code point is covered when start <= cp < start
     * + length.
     */
    private static boolean covers(int[] ranges, int codePoint) {
        for (int i = 0; i < ranges.length; i += 2) {
            if (codePoint >= ranges[i] && codePoint < ranges[i] + ranges[i + 1]) return true;
        }
        return false;
    }

    @Test
    public void rangesByFont() {
        int[] gothic = (int[]) FontRangeTable.fontRanges.get("MS Gothic");
        assertEquals(126, gothic.length);
        assertTrue(covers(gothic, 0x3042));
        assertFalse(covers(gothic, 'A'));
        assertEquals(80, ((int[]) FontRangeTable.fontRanges.get("Calibri Light")).length);
        assertNull(FontRangeTable.fontRanges.get("Arial"));
        assertEquals(82, FontRangeTable.defaultRanges.length);
    }
}
