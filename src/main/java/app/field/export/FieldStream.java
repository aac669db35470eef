package app.field.export;

import java.util.Arrays;

/** A seekable little-endian byte stream; writes go to pos and overwrite what is there. */
public final class FieldStream extends PropertyOutput {
    public final StreamPosition pos = new StreamPosition();
    public byte[] data = new byte[256];
    public int length;

    /** Writes the low width bytes of value, little-endian. */
    public void write(int value, int width) {
        int at = (int) pos.offset();
        if (at + width > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, at + width));
        }
        for (int i = 0; i < width; i++) {
            data[at + i] = (byte) (value >>> (8 * i));
        }
        pos.seek(at + width);
        length = Math.max(length, at + width);
    }

    @Override
    public void writeShort(short value) {
        write(value, 2);
    }

    @Override
    public void writeByte(byte value) {
        write(value, 1);
    }

    @Override
    public void writeInt(int value) {
        write(value, 4);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, length);
    }
}
