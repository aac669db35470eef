package app.field.export;

/**
 * Writes property codes with their operands.
 */
public abstract class PropertyOutput {
    public abstract void writeShort(short value);

    public abstract void writeByte(byte value);

    public abstract void writeInt(int value);

    /** A code with a one-byte operand. */
    public void writeFlag(int code, int value) {
        writeShort((short) code);
        writeByte((byte) value);
    }

    /** A code with a four-byte operand. */
    public void writeValue(int code, int value) {
        writeShort((short) code);
        writeInt(value);
    }

    /** A code with a two-byte operand. */
    public void writeRef(int code, int value) {
        writeShort((short) code);
        writeShort((short) value);
    }
}
