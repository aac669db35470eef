// Stands in for the obfuscated ByteDance SDK helper a_2: control-word property and table fill helpers.
package com.bytedance.msdk.core.xj.xj.hf.xj.hf;

import app.codec.Color;
import app.codec.KeyedTable;
import app.field.export.PropertySink;
import app.field.export.RtfToken;

public final class a_2 {
    private a_2() {
    }

    /** Stores the control word's value as property key. */
    public static void s(RtfToken token, PropertySink sink, int key) {
        sink.set(key, token.getValue());
    }

    /** Puts value under key, then returns a new colour of argb for the next entry. */
    public static Color f(KeyedTable table, String key, Color value, boolean replace, int argb) {
        table.put(key, replace, value);
        return new Color(argb);
    }
}
