/*
 * Holds a property's initial CSS value, fixed at construction and returned unchanged.
 */
package app.field.export;

public class PropertyInfo {
    private final CssValue initial;

    public PropertyInfo(CssValue initial) {
        this.initial = initial;
    }

    public CssValue initialValue() {
        return initial;
    }
}
