package app.codec;

import java.util.ArrayList;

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

    /** Replaces each {n} with the n-th argument. */
    public static String format(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static int setBits(int value, int mask, boolean on) {
        return on ? value | mask : value & ~mask;
    }

    /** True when the text holds anything. */
    public static boolean isSpecial(String text) {
        return text != null && !text.isEmpty();
    }

    /** Puts a field switch before the general format switch (\*), or at the end when there is none. */
    public static String insertSwitch(String field, String fieldSwitch) {
        int at = field.indexOf("\\*");
        return at < 0 ? field + fieldSwitch : field.substring(0, at) + fieldSwitch + field.substring(at);
    }
}
