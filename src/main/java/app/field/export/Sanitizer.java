package app.field.export;

public final class Sanitizer {
    private Sanitizer() {
    }

    /** Quotes a field argument; its backslashes are doubled. */
    public static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\") + "\"";
    }
}
