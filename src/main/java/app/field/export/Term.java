package app.field.export;

/**
 * One grammar term, such as a CSS value, held as its text.
 */
public class Term {
    public final String text;

    public Term(String text) {
        this.text = text;
    }

    /**
     * True when the other term has the same text.
     */
    public boolean sameAs(Term other) {
        return other != null && this.text.equals(other.text);
    }

    public void appendTo(StringBuilder sb) {
        sb.append(this.text);
    }
}
