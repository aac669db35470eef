package app.field.export;

public final class Amounts {
    /** Dash pattern: lengths of dash and gap. */
    public static final int[] PATTERN = {3, 1};

    public static Amount absolute(double value) {
        return new Amount(value, false);
    }

    public static Amount relative(double value) {
        return new Amount(value, true);
    }
}
