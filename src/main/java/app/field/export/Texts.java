package app.field.export;

import app.codec.RegexPattern;

public final class Texts {
    public static final RegexPattern WHITESPACE = new RegexPattern("\\s+", 0);
    /** A purely numeric number format such as "0", "#,##0.00" or "0%". */
    public static final RegexPattern NUMERIC = new RegexPattern("[0#?.,%]+", 0);

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
