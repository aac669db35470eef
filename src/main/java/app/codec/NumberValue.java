/*
 * Wraps a single immutable double so it can be passed around as an object.
 */
package app.codec;

public final class NumberValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }
}
