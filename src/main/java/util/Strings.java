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
}
