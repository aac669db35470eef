package app.codec;

public final class BracketMatch {
    private final String text;

    BracketMatch(String text) {
        this.text = text;
    }

    /** The number of matches held: 0 or 1. */
    public int size() {
        return text == null ? 0 : 1;
    }

    public String text() {
        return text;
    }
}
