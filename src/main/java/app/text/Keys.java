package app.text;

public final class Keys {
    /** Joins the parts with a NUL so that ("ab", "c") and ("a", "bc") stay apart. */
    public static String combine(String first, String second) {
        return first + '\u0000' + second;
    }
}
