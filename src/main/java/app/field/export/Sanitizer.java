package app.field.export;

public final class Sanitizer {
    /** The "no style" index. */
    public static final int NIL = 0x0FFF;

    private Sanitizer() {
    }

    /** Quotes a field argument; its backslashes are doubled. */
    public static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\") + "\"";
    }

    /**
     * True for a style index that names a style.
     */
    public static boolean isValid(Integer index) {
        return index != null && index >= 0 && index < NIL;
    }
}
