/*
 * A CSS value held as text, compared by that text.
 */
package app.field.export;

/** A CSS value, kept as its text. */
public class CssValue {
    public final String text;

    public CssValue(String text) {
        this.text = text;
    }

    /**
     * Null gives false, and "auto" matches any other value whose text is "auto".
     */
    public boolean sameAs(CssValue other) {
        return other != null && text.equals(other.text);
    }

    public boolean is(String keyword) {
        return text.equals(keyword);
    }

    @Override
    public String toString() {
        return text;
    }
}
