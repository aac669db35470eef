package app.field.export;

/** A run of characters; its type code is 9217. */
public class TextRun extends TextItem {
    private final CharSequence text;

    public TextRun(CharSequence text) {
        this.text = text;
    }

    @Override
    public int typeCode() {
        return 9217;
    }

    public CharSequence characters() {
        return text;
    }
}
