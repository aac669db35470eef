package app.field.export;

/** An RTF control word with its backslash, and its numeric parameter. */
public class RtfToken {
    private final String word;
    private final int value;

    public RtfToken(String word, int value) {
        this.word = word;
        this.value = value;
    }

    public final String getWord() {
        return word;
    }

    public final int getValue() {
        return value;
    }
}
