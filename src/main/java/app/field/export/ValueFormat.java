package app.field.export;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** Reads the values that RTF writes as numbers. */
public final class ValueFormat {
    private ValueFormat() {
    }

    /** The number the text holds, or NaN when it holds none. */
    public static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * A packed date and time: minutes in bits 0-5, hours 6-10, day 11-15, month 16-19 and years
     * since 1900 from bit 20. Zero means no date.
     */
    public static Date toDate(int dttm) {
        if (dttm == 0) {
            return null;
        }
        return new GregorianCalendar(1900 + ((dttm >>> 20) & 0x1FF), ((dttm >>> 16) & 0xF) - 1,
                (dttm >>> 11) & 0x1F, (dttm >>> 6) & 0x1F, dttm & 0x3F).getTime();
    }
}
