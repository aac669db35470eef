/*
 * Builds ConditionSource measures for break conditions from a double.
 */
package app.field.export;

public final class BreakUnits {
    /** The character classes of CharClassifier. */
    public static final int[] DEFAULT_CLASSES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17};

    public static ConditionSource percent(double value) {
        // The false flag marks the value as a percentage, where ratio() passes true for a relative
        // measure.
        return new ConditionSource(value, false);
    }

    public static ConditionSource ratio(double value) {
        return new ConditionSource(value, true);
    }
}
