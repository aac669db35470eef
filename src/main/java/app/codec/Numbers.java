package app.codec;

public final class Numbers {
    public static boolean isOdd(int n) {
        return (n & 1) != 0;
    }

    public static boolean isZero(double d) {
        return d == 0.0;
    }
}
