/*
 * A static helper that returns map.get(key), which is null for an absent key.
 */
package app.field.export;

import java.util.HashMap;

public final class MapUtil {
    public static Object get(HashMap<?, ?> map, Object key) {
        return map.get(key);
    }
}
