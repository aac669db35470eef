// Stands in for the obfuscated ByteDance SDK helper a_2 (table fill helper).
package com.bytedance.msdk.core.xj.xj.hf.xj.hf;

import app.codec.Color;
import app.codec.KeyedTable;

public final class a_2 {
    /** Puts value under key, then returns a new colour of argb for the next entry. */
    public static Color f(KeyedTable table, String key, Color value, boolean replace, int argb) {
        table.put(key, replace, value);
        return new Color(argb);
    }
}
