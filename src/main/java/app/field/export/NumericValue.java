/*
 * Holds a number as text and converts it on demand. toNumber tries three readings in order and
 * stops at the first that is not NaN: a plain numeric parse, a length with unit, then formula
 * evaluation in the given EvalContext.
 */
package app.field.export;

import util.Numbers;
import util.Strings;

public final class NumericValue implements Cloneable {
    public final String value;

    public NumericValue(String text) {
        if (Strings.hasText(text)) {
            this.value = text;
        } else {
            this.value = "0";
        }
    }

    public final double toNumber(EvalContext context) {
        double parsed = Numbers.parse(this.value);
        if (!Double.isNaN(parsed)) {
            return parsed;
        }
        // parseMeasure runs only when isLengthWithUnit accepts the text. Otherwise NaN passes the
        // value on to the formula step.
        double measured = OoxmlPropertyReader.isLengthWithUnit(this.value) ? OoxmlPropertyReader.parseMeasure(this.value, 9, null) : Double.NaN;
        if (!Double.isNaN(measured)) {
            return measured;
        }
        return FormulaEvaluator.evaluate(this.value, context);
    }

    public final NumericValue copy() {
        try {
            // Shallow clone: the copy shares the same final String.
            return (NumericValue) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public NumericValue(double number) {
        this.value = Numbers.format(number);
    }
}
