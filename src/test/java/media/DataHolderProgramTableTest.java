/*
 * Passes one hand-built program association section through DataHolder.consume into a fresh B_2,
 * then checks the reader map f and the count l. readPat seeds key 0 with a plain Object, so a test
 * can tell whether the map was touched. A valid section replaces that entry with one PmtReader per
 * program PID, while a rejected section leaves the map as it was.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import a1.w;

import app.field.export.PmtReader;

import o0.B_2;
import o0.z;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric for the SparseArray of the transport-stream readers. */
@RunWith(RobolectricTestRunner.class)
public class DataHolderProgramTableTest {
    /**
     * After the table id, flags and six header bytes, each 4-byte entry holds a program number and
     * a PID with its top three bits set. For example, 0, 1, 0xE1, 0x00 is program 1 at PID 0x100.
     */
    private static B_2 readPat(int tableId, int syntaxFlags) {
        B_2 extractor = new B_2();
        Object patReader = new Object();
        extractor.f.put(0, patReader);
        // the network PID entry (program 0), programs 1 and 2, and program 1 again
        byte[] section = {(byte) tableId, (byte) syntaxFlags, 0, 0, 0, 0, 0, 0,
                0, 0, (byte) 0xE0, 0x10,
                0, 1, (byte) 0xE1, 0x00,
                0, 2, (byte) 0xE1, 0x01,
                0, 1, (byte) 0xE1, 0x00};
        w data = new w();
        data.reset(section, section.length);
        new DataHolder(extractor).consume(data);
        return extractor;
    }

    @Test
    public void programTableRegistersOneReaderPerProgram() {
        // 0xB0 sets the section syntax flag. Key 0 is removed and PIDs 0x100 and 0x101 get
        // readers, so the map holds 2 entries and l is 2. The repeated program 1 adds nothing, and
        // the network PID 0x10 gets no reader.
        B_2 extractor = readPat(0, 0xB0);
        assertEquals(2, extractor.l);
        assertEquals(2, extractor.f.size());
        assertTrue(((z) extractor.f.get(0x100)).reader instanceof PmtReader);
        assertTrue(((z) extractor.f.get(0x101)).reader instanceof PmtReader);
        assertNull(extractor.f.get(0x10));

        // another table id, or the section syntax flag clear, leaves the readers as they were
        for (B_2 ignored : new B_2[] {readPat(2, 0xB0), readPat(0, 0x30)}) {
            assertEquals(0, ignored.l);
            assertEquals(1, ignored.f.size());
            assertSame(Object.class, ignored.f.get(0).getClass());
        }
    }
}
