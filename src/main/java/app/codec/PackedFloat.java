package app.codec;

/**
 * Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
 */
public final class PackedFloat {
    public static long pack(float high, float low) {
        return ((long) Float.floatToIntBits(high) << 32) | (Float.floatToIntBits(low) & 0xFFFFFFFFL);
    }

    public static float unpackHigh(long value) {
        return Float.intBitsToFloat((int) (value >>> 32));
    }
}
