package app.codec;

import java.util.HashMap;

public final class Helpers {
    private Helpers() {
    }

    /** A packed point keeps x in the low 32 bits and y in the high 32 bits. */
    public static float unpackY(long point) {
        return PackedFloat.unpackHigh(point);
    }

    public static void putEntry(HashMap map, String key, String value) {
        map.put(key, value);
    }
}
