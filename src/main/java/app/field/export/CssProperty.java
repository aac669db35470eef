/*
 * A property name, fixed once set, and a value that can be replaced; toString joins them as
 * name:value.
 */
package app.field.export;

public class CssProperty {
    private final String name;
    public CssValue value;

    public CssProperty(String name, CssValue value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + ":" + value;
    }
}
