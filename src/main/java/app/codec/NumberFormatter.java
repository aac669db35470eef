package app.codec;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats numbers with spreadsheet number formats such as "0.00", "#,##0" or "0%". Sections split
 * by ';' serve positive, negative and zero values; bracketed tokens such as [Red] are dropped.
 */
public final class NumberFormatter {
    public static String format(double value, String nf) {
        String[] sections = StringUtil.split(';', nf);
        String section = sections[0];
        if (value < 0 && sections.length > 1) {
            section = sections[1];
            value = -value;
        } else if (value == 0 && sections.length > 2) {
            section = sections[2];
        }
        section = section.replaceAll("\\[[^\\]]*\\]", "").replace("\"", "'");
        if (section.trim().isEmpty() || section.trim().equalsIgnoreCase("General")) {
            section = "0.##########";
        }
        DecimalFormat df = new DecimalFormat(section, DecimalFormatSymbols.getInstance());
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }
}
