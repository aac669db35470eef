package app.field.export;

import app.callback.WriterOutputs;

/**
 * Writes a property set as binary property codes. The operand size comes from the code's top
 * three bits: 0 and 1 one byte, 2, 4 and 5 two bytes, 3 four bytes, 7 three bytes, and 6 a length
 * byte followed by that many bytes.
 */
public abstract class BasePropertyWriter {
    public FieldStream stream;
    public RunProperties source;
    public final Encoding encoder = new Encoding();
    public boolean unicode;

    public BasePropertyWriter(WriterOutputs out) {
    }

    public abstract void applyVirtualKey(int key);

    public abstract void writeAllProperties();

    /**
     * Writes all the source's properties into a new stream and returns its bytes.
     */
    public byte[] createRun(RunProperties source) {
        this.source = source;
        stream = new FieldStream();
        writeAllProperties();
        return stream.toByteArray();
    }

    public void writeKeys(int[] keys) {
        for (int key : keys) {
            applyVirtualKey(key);
        }
    }

    /**
     * Records the key being written on the source.
     */
    public void setKey(int key) {
        source.currentKey = key;
    }

    /**
     * A code with its operand; null writes nothing. On/off values write their code, booleans 1 or 0.
     */
    public void writeProp(int code, Object value) {
        if (value == null) {
            return;
        }
        int operand;
        if (value instanceof Boolean) {
            operand = (Boolean) value ? 1 : 0;
        } else if (value instanceof OnOffValue) {
            operand = ((OnOffValue) value).code;
        } else {
            operand = ((Number) value).intValue();
        }
        stream.writeShort((short) code);
        switch (code >> 13 & 7) {
            case 0:
            case 1:
                stream.writeByte((byte) operand);
                break;
            case 3:
                stream.writeInt(operand);
                break;
            case 6:
                stream.writeByte((byte) 4);
                stream.writeInt(operand);
                break;
            case 7:
                stream.writeShort((short) operand);
                stream.writeByte((byte) (operand >> 16));
                break;
            default:
                stream.writeShort((short) operand);
                break;
        }
    }

    public void writeObjectProp(int code, Object value) {
        writeProp(code, value);
    }

    public void writeNumProp(int code, Object value) {
        writeProp(code, value);
    }

    public void writeValueProp(int code, Object value) {
        writeProp(code, value);
    }

    /**
     * Shading as a ten-byte operand: foreground and background colours, then the pattern.
     */
    public void writeExtendedProp(int code, Object value) {
        if (value == null) {
            return;
        }
        Shading shading = (Shading) value;
        stream.writeShort((short) code);
        stream.writeByte((byte) 10);
        stream.writeInt(shading.color == null ? Colors.AUTO : ColorConverter.toRgb(shading.color));
        stream.writeInt(shading.fill == null ? Colors.AUTO : ColorConverter.toRgb(shading.fill));
        stream.writeShort((short) shading.pattern);
    }

    /**
     * The border held under the key as an eight-byte operand: colour, width, style, then spacing
     * with the shadow and frame bits.
     */
    public void writeIntProp(int code, int key) {
        BorderAttributes border = (BorderAttributes) source.getProperty(key);
        if (border == null) {
            return;
        }
        stream.writeShort((short) code);
        stream.writeByte((byte) 8);
        stream.writeInt(border.color == null ? Colors.AUTO : ColorConverter.toRgb(border.color));
        stream.writeByte((byte) border.size);
        stream.writeByte((byte) border.getStyle());
        stream.writeShort((short) spacing(border));
    }

    /**
     * A border as a four-byte operand: width, style, colour index, spacing with the shadow and
     * frame bits.
     */
    public void writeDataProp(int code, Object value) {
        if (value == null) {
            return;
        }
        BorderAttributes border = (BorderAttributes) value;
        stream.writeShort((short) code);
        stream.writeByte((byte) border.size);
        stream.writeByte((byte) border.getStyle());
        stream.writeByte((byte) (border.color == null ? 0 : ColorConverter.toIndex(border.color)));
        stream.writeByte((byte) spacing(border));
    }

    /**
     * Two codes, one after the other.
     */
    public void writePair(int first, int second) {
        stream.writeShort((short) first);
        stream.writeShort((short) second);
    }

    private static int spacing(BorderAttributes border) {
        return (border.space & 0x1F) | (border.shadow ? 0x20 : 0) | (border.frame ? 0x40 : 0);
    }
}
