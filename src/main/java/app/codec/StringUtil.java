package app.codec;

import java.util.regex.Pattern;

public final class StringUtil {
    /** The text after the first c, or "" when c is absent. */
    public static String substringAfter(char c, String text) {
        int i = text.indexOf(c);
        return i < 0 ? "" : text.substring(i + 1);
    }

    /** The text before the first c, or the whole text when c is absent. */
    public static String substringBefore(char c, String text) {
        int i = text.indexOf(c);
        return i < 0 ? text : text.substring(0, i);
    }

    /** Splits on c, keeping empty parts. */
    public static String[] split(char c, String text) {
        return text.split(Pattern.quote(String.valueOf(c)), -1);
    }
}
