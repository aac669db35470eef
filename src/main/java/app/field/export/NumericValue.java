package app.field.export;

import util.Numbers;
import util.Strings;

public final class NumericValue implements Cloneable {
    public final String value;

    /**
     * Null or blank input is stored as "0", so value is never empty.
     */
    public NumericValue(String text) {
        if (Strings.hasText(text)) {
            this.value = text;
        } else {
            this.value = "0";
        }
    }

    /**
     * Tries three readings in order: a plain number, then a measurement, then a formula. Order
     * matters: a plain number never reaches the formula evaluator.
     */
    public final double toNumber(EvalContext context) {
        String str = this.value;
        double parsed = Numbers.parse(str);
        if (!Double.isNaN(parsed)) {
            return parsed;
        }
        double measured = OoxmlPropertyReader.isLengthWithUnit(str) ? OoxmlPropertyReader.parseMeasure(str, 9, null) : Double.NaN;
        if (!Double.isNaN(measured)) {
            return measured;
        }
        return FormulaEvaluator.evaluate(str, context);
    }

    /**
     * Shallow clone. That is enough because the only field is a final String.
     */
    public final NumericValue copy() {
        Object obj;
        try {
            obj = clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        return (NumericValue) obj;
    }

    public NumericValue(double number) {
        this.value = Numbers.format(number);
    }
}
