// Stands in for the obfuscated helper that stores an RTF control word's value as a property.
package com.bytedance.msdk.core.xj.xj.hf.xj.hf;

import app.field.export.PropertySink;
import app.field.export.RtfToken;

public final class a_2 {
    private a_2() {
    }

    public static void s(RtfToken token, PropertySink sink, int key) {
        sink.set(key, token.getValue());
    }
}
