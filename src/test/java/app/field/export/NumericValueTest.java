/*
 * Checks that NumericValue keeps its text, with "0" for null or blank input, and that copy returns
 * a new object with the same text. It also checks that toNumber reads plain numbers, measures with
 * units and formulas over the variables in an EvalContext.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class NumericValueTest {
    @Test
    public void storesTextOrZero() {
        assertEquals("0", new NumericValue((String) null).value);
        assertEquals("0", new NumericValue("  ").value);
        assertEquals("2.5", new NumericValue(2.5).value);
        NumericValue value = new NumericValue("w/2");
        assertNotSame(value, value.copy());
        assertEquals("w/2", value.copy().value);
    }

    @Test
    public void readsNumbersMeasuresAndFormulas() {
        EvalContext context = new EvalContext();
        context.variables.put("w", 3.0);
        assertEquals(12, new NumericValue("12").toNumber(context), 0);
        // A value in inches comes back as 914400 per inch, not as the bare number.
        assertEquals(914400, new NumericValue("1in").toNumber(context), 1e-6);
        assertEquals(1.5, new NumericValue("w/2").toNumber(context), 0);
        assertEquals(6, new NumericValue("2*w").toNumber(context), 0);
        // A formula that uses a variable missing from the context evaluates to NaN instead of
        // throwing.
        assertEquals(Double.NaN, new NumericValue("h*2").toNumber(context), 0);
    }
}
