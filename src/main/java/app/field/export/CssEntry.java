/*
 * A CSS property with an important flag, which toString appends, as in "color:red !important".
 */
package app.field.export;

public class CssEntry extends CssProperty {
    public final boolean important;

    public CssEntry(CssValue value, String name, boolean important) {
        super(name, value);
        this.important = important;
    }

    /**
     * Not important by default; the argument order differs from the main constructor.
     */
    public CssEntry(String name, CssValue value) {
        this(value, name, false);
    }

    @Override
    public String toString() {
        return important ? super.toString() + " !important" : super.toString();
    }
}
