/*
 * Double checks: zero within an absolute 1e-15, or near-equality handled by util's MathUtil.
 */
package app.codec;

import util.MathUtil;

public final class Doubles {
    public static boolean isZero(double value) {
        return Math.abs(value) < 1e-15;
    }

    public static boolean equalsWithin(double a, double b, double tolerance) {
        return MathUtil.nearlyEqual(a, b, tolerance);
    }
}
