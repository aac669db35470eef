/*
 * Static helpers for an unchecked map put and an array copy.
 */
package app.field.export;

import java.util.HashMap;

public final class CollectionUtil {
    /**
     * The cast lets any key and value go into the map, whatever its declared types.
     */
    @SuppressWarnings("unchecked")
    public static void put(HashMap<?, ?> map, Object key, Object value) {
        ((HashMap<Object, Object>) map).put(key, value);
    }

    /**
     * The destination comes last here, unlike System.arraycopy.
     */
    public static void copy(String[] source, int sourceIndex, int destIndex, int count, String[] dest) {
        System.arraycopy(source, sourceIndex, dest, destIndex, count);
    }
}
