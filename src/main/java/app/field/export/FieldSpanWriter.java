package app.field.export;

public final class FieldSpanWriter {
    private FieldSpanWriter() {
    }

    /**
     * Writes at most maxLength characters of the text after a 16-bit count, one byte each or two
     * when wide, and a zero character when terminated.
     */
    public static void writeSpan(String text, int maxLength, FieldStream stream, boolean wide, boolean terminated) {
        int count = Math.min(text.length(), maxLength);
        stream.write(count, 2);
        for (int i = 0; i < count; i++) {
            stream.write(text.charAt(i), wide ? 2 : 1);
        }
        if (terminated) {
            stream.write(0, wide ? 2 : 1);
        }
    }
}
