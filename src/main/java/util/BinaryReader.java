/*
 * Decodes little-endian integers and byte runs from an array through one cursor that every read
 * advances.
 */
package util;

/** Reads little-endian values from a byte array, advancing as it goes. */
public final class BinaryReader {
    private final byte[] data;
    private int position;

    public BinaryReader(byte[] data) {
        this.data = data;
    }

    public int readUInt16() {
        // Masking with 0xFF stops sign extension: bytes 0x34, 0x12 give 0x1234, and 0xFF, 0xFF
        // give 65535 rather than -1.
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8;
        position += 2;
        return value;
    }

    public int readInt32() {
        // The left call runs first, so it yields the low half; a set top bit makes the int
        // negative.
        return readUInt16() | readUInt16() << 16;
    }

    public byte[] readBytes(int count) {
        byte[] bytes = java.util.Arrays.copyOfRange(data, position, position + count);
        position += count;
        return bytes;
    }
}
