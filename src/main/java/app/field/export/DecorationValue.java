/*
 * A CSS value whose only instance, NONE, holds the text "none".
 */
package app.field.export;

public class DecorationValue extends CssValue {
    public static final DecorationValue NONE = new DecorationValue("none");

    private DecorationValue(String text) {
        super(text);
    }
}
