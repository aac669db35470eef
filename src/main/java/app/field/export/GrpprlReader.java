package app.field.export;

/**
 * Reads a grpprl into target: a sprm listed in KEYS is stored under the property key the code reads,
 * in the type that read casts to; other sprms are skipped.
 */
public class GrpprlReader {
    /** Operand sizes by spra (the top 3 bits of the opcode); -1 means a leading length byte. */
    private static final int[] SIZES = {1, 1, 2, 4, 2, 2, -1, 3};
    /**
     * Sprm, key and conversion. Character keys take the sprm PropertyWriter writes them with; the
     * others the [MS-DOC] sprm for what the code does with the key. Conversions: 0 the operand, 1 a
     * Boolean, 2 a signed short, 3 and 4 the twips and the SpacingRule of an LSPD, 5 a BorderLine
     * from a Brc, 6 the background of a Shd, 7 the look flags (grfatl) of a TLP, 8 a table jc as 3
     * left, 4 right, 7 centred.
     */
    private static final int[][] KEYS = {{0x4A30, 50, 0}, {0x4A43, 190, 0}, {0x4A61, 350, 0},
        {0x2461, 1010, 0}, {0x246D, 1022, 1}, {0x2405, 1040, 1}, {0x2406, 1050, 1}, {0x2407, 1090, 1},
        {0x845E, 1140, 2}, {0x845D, 1150, 2}, {0x8460, 1160, 2}, {0xA413, 1200, 0}, {0x245B, 1210, 1},
        {0xA414, 1220, 0}, {0x245C, 1230, 1}, {0x246D, 1240, 1}, {0x2441, 1250, 1}, {0xC650, 1300, 5},
        {0xC64F, 1301, 5}, {0xC651, 1302, 5}, {0xC64E, 1303, 5}, {0xC652, 1304, 5}, {0x2431, 1470, 1},
        {0x443A, 1480, 0}, {0x4439, 1510, 0}, {0x6412, 1640, 3}, {0x6412, 1650, 4}, {0xC64D, 1660, 6},
        {0x563A, 4005, 0}, {0x740A, 4040, 7}, {0x740A, 4360, 7}, {0x4600, 10010, 0}, {0x5400, 15010, 8}};

    public Style owner;
    public PropertySet target;
    public final Source source = new Source();

    public final class Source {
        /** Returns false when a sprm runs past the end of the data. */
        public boolean load(byte[] data) {
            int i = 0;
            while (i + 2 <= data.length) {
                int sprm = data[i] & 0xFF | (data[i + 1] & 0xFF) << 8;
                i += 2;
                int size = SIZES[sprm >> 13];
                if (size < 0) {
                    if (i >= data.length) {
                        return false;
                    }
                    size = data[i++] & 0xFF;
                }
                if (i + size > data.length) {
                    return false;
                }
                for (int[] key : KEYS) {
                    if (key[0] == sprm) {
                        target.set(key[1], convert(key[2], data, i, size));
                    }
                }
                i += size;
            }
            return i == data.length;
        }
    }

    /** The operand of size bytes at data[at] converted as KEYS says. */
    private static Object convert(int kind, byte[] data, int at, int size) {
        int value = read(data, at, Math.min(size, 4));
        switch (kind) {
            case 1:
                return value != 0;
            case 2:
                return (int) (short) value;
            case 3:
                return Math.abs((short) value);
            case 4:
                return new SpacingRule(value >>> 16 != 0 ? 2 : (short) value < 0 ? 1 : 0);
            case 5:
                BorderLine border = new BorderLine();
                int type = data[at + 5] & 0xFF;
                border.width = type == 0 || type == 0xFF ? 0 : (data[at + 4] & 0xFF) / 8.0;
                border.space = data[at + 6] & 0x1F;
                border.color = rgb(value);
                return border;
            case 6:
                return rgb(read(data, at + 4, 4));
            case 7:
                return value >>> 16;
            case 8:
                return value == 0 ? 3 : value == 2 ? 4 : 7;
            default:
                return value;
        }
    }

    /** A little-endian unsigned value of size bytes. */
    private static int read(byte[] data, int at, int size) {
        int value = 0;
        for (int k = 0; k < size; k++) {
            value |= (data[at + k] & 0xFF) << (8 * k);
        }
        return value;
    }

    /** A COLORREF (red, green, blue, fAuto) as 0xRRGGBB, or Colors.AUTO. */
    private static int rgb(int cv) {
        return cv >>> 24 == 0xFF ? Colors.AUTO : (cv & 0xFF) << 16 | cv & 0xFF00 | cv >> 16 & 0xFF;
    }
}
