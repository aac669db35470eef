package app.codec;

import java.util.HashMap;

public final class Helpers {
    private Helpers() {
    }

    public static void putEntry(HashMap map, String key, String value) {
        map.put(key, value);
    }
}
