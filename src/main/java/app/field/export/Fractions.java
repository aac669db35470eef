package app.field.export;

public final class Fractions {
    private Fractions() {
    }

    /** Rounds to the nearest whole number, halves up. */
    public static long round(double value) {
        return Math.round(value);
    }
}
