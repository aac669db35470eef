package app.field.export;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import util.BinaryReader;

public class VariantReaderTest {
    private static ByteBuffer record(int flags) {
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        return buffer.putShort((short) 1).putShort((short) 2).putInt(flags);
    }

    private static VariantReader read(ByteBuffer buffer, int kind) {
        return new VariantReader(new BinaryReader(buffer.array()), kind);
    }

    @Test
    public void presentFieldsAreReadInOrder() {
        // Kind 2: bits 1 (4 bytes), 16384 (1 byte) and the optional block of bit 8.
        VariantReader two = read(record(1 | 8 | 16384).putInt(0x10203).put((byte) 0xFE).putInt(2).put(new byte[] {7, 9}), 2);
        assertEquals(0x10203, two.properties.get(31000));
        assertNull(two.properties.get(31005));
        assertEquals(0xFE, two.properties.get(31045));
        assertArrayEquals(new byte[] {7, 9}, (byte[]) two.properties.get(31025));

        // Kind 4: the count under bit 8 sizes the 31015 block; 2-byte fields read unsigned.
        VariantReader four = read(record(8 | 256 | 32).putInt(3).putShort((short) -1).put(new byte[] {1, 2, 3}).putInt(0), 4);
        assertNull(four.properties.get(31999));
        assertEquals(0xFFFF, four.properties.get(31020));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) four.properties.get(31015));
        assertArrayEquals(new byte[0], (byte[]) four.properties.get(31025));

        // Kind 5: flag-only booleans and the trailing block of bit 1024.
        VariantReader five = read(record(4 | 1024).putShort((short) 5).put(new byte[16]).putInt(0).putInt(1).put((byte) 6), 5);
        assertEquals(Boolean.TRUE, five.properties.get(31400));
        assertEquals(Boolean.FALSE, five.properties.get(31405));
        assertEquals(5, five.properties.get(31060));
        assertArrayEquals(new byte[] {6}, (byte[]) five.properties.get(31505));

        // Kind 1: counts size the trailing lists; bit 1024 is only a boolean.
        VariantReader one = read(record(4 | 32 | 1024).putInt(8).putInt(1).putInt(99), 1);
        assertEquals(8, one.properties.get(31000));
        assertEquals(Boolean.TRUE, one.properties.get(31450));
    }
}
