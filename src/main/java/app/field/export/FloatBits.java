package app.field.export;

import app.codec.PackedFloat;

public final class FloatBits {
    private FloatBits() {
    }

    /** The float held in the high 32 bits. */
    public static float highBitsFloat(long bits) {
        return PackedFloat.unpackHigh(bits);
    }
}
