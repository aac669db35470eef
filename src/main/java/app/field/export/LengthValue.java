package app.field.export;

import java.math.BigDecimal;

public class LengthValue extends CssValue {
    /** Units by code: 0 a plain number, 1 em, 2 percent, 3 px, 4 pt. */
    private static final String[] UNITS = {"", "em", "%", "px", "pt"};

    public final double value;
    public final int unit;

    public LengthValue(double value, int unit) {
        super(new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString() + UNITS[unit]);
        this.value = value;
        this.unit = unit;
    }
}
