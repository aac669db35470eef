package app.field.export;

public final class Rounding {
    /** To the nearest whole number, halves up. */
    public static double round(double value) {
        return Math.round(value);
    }
}
