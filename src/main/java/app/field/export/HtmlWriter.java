/*
 * Exposes an Output that writes attributes into the element held by current.
 */
package app.field.export;

public class HtmlWriter {
    public final Output output = new Output();

    /** Writes attributes to the current element. */
    public static final class Output {
        /**
         * Must hold an HtmlElement before either method runs, or the cast fails.
         */
        public Object current;

        public void setAttribute(String name, String value) {
            ((HtmlElement) current).attributes.put(name, value);
        }

        /**
         * Stores the Declaration object itself, replacing any string stored under "style".
         */
        public void writeStyle(Declaration style) {
            ((HtmlElement) current).attributes.put("style", style);
        }
    }
}
