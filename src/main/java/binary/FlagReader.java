package binary;

import app.field.export.PropertyBag;
import java.util.ArrayList;
import util.BinaryReader;

/** Reads the fields of a record whose flag word says which fields are present. */
public final class FlagReader {
    /** Property id under which a read value is returned but not stored. */
    private static final int COUNT = 31999;

    private final BinaryReader input;
    private final PropertyBag properties;
    public int flags;

    public FlagReader(BinaryReader input, PropertyBag properties) {
        this.input = input;
        this.properties = properties;
    }

    private boolean has(int bit) {
        return (flags & bit) != 0;
    }

    /** Reads an unsigned little-endian field of 1, 2 or 4 bytes when its bit is set; 0 otherwise. */
    public int readField(int bit, int width, int id) {
        if (!has(bit)) {
            return 0;
        }
        byte[] bytes = input.readBytes(width);
        int value = 0;
        for (int i = width - 1; i >= 0; i--) {
            value = value << 8 | (bytes[i] & 0xFF);
        }
        if (id != COUNT) {
            properties.setProperty(id, value);
        }
        return value;
    }

    /** Reads a block of an int32 length and that many bytes when its bit is set. */
    public void readOptional(int bit, int id) {
        if (has(bit)) {
            properties.setProperty(id, input.readBytes(input.readInt32()));
        }
    }

    /** Reads count int32 values into the list when its bit is set. */
    @SuppressWarnings("unchecked")
    public void readList(ArrayList list, int bit, int count) {
        if (has(bit)) {
            for (int i = 0; i < count; i++) {
                list.add(input.readInt32());
            }
        }
    }

    /** Reads size bytes when its bit is set. */
    public void readSized(int bit, int size, int id) {
        if (has(bit)) {
            properties.setProperty(id, input.readBytes(size));
        }
    }
}
