/*
 * Writes and reads little-endian shorts and ints over a GrowableStream. Each int is built from two
 * shorts, low half first.
 */
package app.field.export;

/** Little-endian reads and writes on a GrowableStream. */
public class BinaryStream {
    public final GrowableStream stream;

    public BinaryStream(GrowableStream stream) {
        this.stream = stream;
    }

    public void writeShort(short value) {
        stream.write(value);
        stream.write(value >> 8);
    }

    public void writeInt(int value) {
        writeShort((short) value);
        writeShort((short) (value >> 16));
    }

    public short readShort() {
        return (short) (stream.read() | stream.read() << 8);
    }

    /**
     * The low short is masked to 16 bits so its sign extension cannot overwrite the high half. For
     * example, bytes FF FF 01 00 give 0xFFFF | 0x10000 = 0x0001FFFF.
     */
    public int readInt() {
        return readShort() & 0xFFFF | readShort() << 16;
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) stream.read();
        }
        return bytes;
    }
}
