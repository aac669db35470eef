package app.field.export;

/** A font reference: its leading digits are the font number, else the fallback number is used. */
public final class FontSpec {
    private final String text;
    private final int fallback;

    public FontSpec(String text, int fallback) {
        this.text = text;
        this.fallback = fallback;
    }

    public short getFontIndex() {
        int end = 0;
        while (end < text.length() && end < 5 && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return (short) (end == 0 ? fallback : Integer.parseInt(text.substring(0, end)));
    }

    public String getFontValue() {
        return text;
    }
}
