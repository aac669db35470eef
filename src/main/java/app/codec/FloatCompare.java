/*
 * Inclusive float bound checks: a value equal to the limit passes both.
 */
package app.codec;

public final class FloatCompare {
    public static boolean notBelow(float value, float limit) {
        return value >= limit;
    }

    public static boolean notAbove(float value, float limit) {
        return value <= limit;
    }
}
