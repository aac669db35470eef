package util;

import culture.CultureInfo;

public final class Numbers {
    /** The culture numbers are written in. */
    public static final CultureInfo culture = new CultureInfo();

    private Numbers() {
    }
}
