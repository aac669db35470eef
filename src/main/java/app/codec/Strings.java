package app.codec;

import java.util.ArrayList;
import java.util.Objects;

public final class Strings {
    private Strings() {
    }

    /** Splits at any of the separators (white space when null), dropping empty parts. */
    public static String[] split(char[] separators, String text) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || isSeparator(separators, text.charAt(i))) {
                if (i > start) {
                    parts.add(text.substring(start, i));
                }
                start = i + 1;
            }
        }
        return parts.toArray(new String[0]);
    }

    private static boolean isSeparator(char[] separators, char c) {
        if (separators == null) {
            return Character.isWhitespace(c);
        }
        for (char s : separators) {
            if (s == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces each {n} placeholder with the n-th argument.
     */
    public static String format(String pattern, Object... args) {
        return util.Strings.format(pattern, args);
    }

    public static int setBits(int value, int mask, boolean on) {
        return on ? value | mask : value & ~mask;
    }

    /** True when the text holds anything. */
    public static boolean isSpecial(String text) {
        return util.Strings.isNotEmpty(text);
    }

    /** Puts a field switch before the general format switch (\*), or at the end when there is none. */
    public static String insertSwitch(String field, String fieldSwitch) {
        int at = field.indexOf("\\*");
        return at < 0 ? field + fieldSwitch : field.substring(0, at) + fieldSwitch + field.substring(at);
    }

    public static boolean isNotEmpty(String s) {
        return util.Strings.isNotEmpty(s);
    }

    public static boolean areEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    /** Splits at every separator and keeps empty parts, so an empty string gives one element. */
    public static String[] split(char separator, String s) {
        return StringUtil.split(separator, s);
    }

    /** Prints a warning to stderr, its placeholders filled as util.Strings.format fills them. */
    public static void warn(String format, Object... args) {
        System.err.println(util.Strings.format(format, args));
    }
}
