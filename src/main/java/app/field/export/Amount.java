package app.field.export;

/** A size, either absolute or relative (a percentage). */
public class Amount {
    public final double value;
    public final boolean relative;

    Amount(double value, boolean relative) {
        this.value = value;
        this.relative = relative;
    }
}
