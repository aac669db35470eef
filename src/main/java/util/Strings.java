package util;

public final class Strings {
    private Strings() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Joins the three strings; a null counts as "".
     */
    public static String concat(String a, String b, String c) {
        return (a == null ? "" : a) + (b == null ? "" : b) + (c == null ? "" : c);
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * True when the string holds at least one character that is not white space.
     */
    public static boolean hasText(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!isWhiteSpace(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhiteSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Replaces each {n} placeholder with the n-th argument and each {n:xW} with its hex form padded
     * to W digits; quotes are kept as written.
     */
    public static String format(String pattern, Object... args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            int close = c == '{' ? pattern.indexOf('}', i) : -1;
            if (close > i + 1 && pattern.substring(i + 1, close).matches("[0-9]+(:x[0-9]+)?")) {
                String[] spec = pattern.substring(i + 1, close).split(":x");
                Object arg = args[Integer.parseInt(spec[0])];
                sb.append(spec.length > 1 ? String.format("%0" + spec[1] + "x", arg) : arg);
                i = close + 1;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }
}
