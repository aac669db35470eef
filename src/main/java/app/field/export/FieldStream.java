package app.field.export;

import java.io.ByteArrayOutputStream;

/**
 * Little-endian bytes in memory.
 */
public class FieldStream extends PropertyOutput {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    @Override
    public void writeShort(short value) {
        bytes.write(value);
        bytes.write(value >> 8);
    }

    @Override
    public void writeByte(byte value) {
        bytes.write(value);
    }

    @Override
    public void writeInt(int value) {
        writeShort((short) value);
        writeShort((short) (value >> 16));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
