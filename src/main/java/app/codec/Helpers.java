package app.codec;

public final class Helpers {
    // A packed point keeps x in the low 32 bits and y in the high 32 bits.
    public static float unpackY(long point) {
        return PackedFloat.unpackHigh(point);
    }
}
