package app.field.export;

/** A control word read from RTF, with the text that follows it in its group. */
public final class RtfTokenReader extends RtfToken {
    public final StringBuilder argument = new StringBuilder();

    public RtfTokenReader(String word, int value) {
        super(word, value);
    }

    public String getName() {
        return getWord();
    }
}
