package app.field.export;

public final class FloatBits {
    private FloatBits() {
    }

    /** The float held in the high 32 bits. */
    public static float highBitsFloat(long bits) {
        return Float.intBitsToFloat((int) (bits >>> 32));
    }
}
