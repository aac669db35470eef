package app.field.export;

import java.util.Arrays;

// Reads a grpprl into target: each sprm's operand is stored under the sprm's opcode.
public class GrpprlReader {
    // Operand sizes by spra (the top 3 bits of the opcode); -1 means a leading length byte.
    private static final int[] SIZES = {1, 1, 2, 4, 2, 2, -1, 3};

    public Style owner;
    public PropertySet target;
    public final Source source = new Source();

    public final class Source {
        // Returns false when a sprm runs past the end of the data.
        public boolean load(byte[] data) {
            int i = 0;
            while (i + 2 <= data.length) {
                int sprm = data[i] & 0xFF | (data[i + 1] & 0xFF) << 8;
                i += 2;
                int size = SIZES[sprm >> 13];
                boolean variable = size < 0;
                if (variable) {
                    if (i >= data.length) {
                        return false;
                    }
                    size = data[i++] & 0xFF;
                }
                if (i + size > data.length) {
                    return false;
                }
                if (variable) {
                    target.set(sprm, Arrays.copyOfRange(data, i, i + size));
                } else {
                    int value = 0;
                    for (int k = 0; k < size; k++) {
                        value |= (data[i + k] & 0xFF) << (8 * k);
                    }
                    target.set(sprm, value);
                }
                i += size;
            }
            return i == data.length;
        }
    }
}
