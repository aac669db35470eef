/*
 * A PropertyInfo built with an initial CssValue that adds nothing else.
 */
package app.field.export;

public class InheritedPropertyInfo extends PropertyInfo {
    public InheritedPropertyInfo(CssValue initial) {
        super(initial);
    }
}
