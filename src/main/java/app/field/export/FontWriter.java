package app.field.export;

public final class FontWriter {
    private FontWriter() {
    }

    /**
     * Writes the font's id as a four-byte operand.
     */
    public static void writeFont(FontFamily font, PropertyOutput out) {
        out.writeInt(font.id);
    }
}
