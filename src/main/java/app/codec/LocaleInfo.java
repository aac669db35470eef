/*
 * Reads the decimal separator for the JVM's default format locale.
 */
package app.codec;

import java.text.DecimalFormatSymbols;

public final class LocaleInfo {
    public static char decimalSeparator() {
        return DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }
}
