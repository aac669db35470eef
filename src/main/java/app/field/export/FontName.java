/*
 * Immutable wrapper of a font name string, built only through of because the constructor is
 * private.
 */
package app.field.export;

public class FontName {
    private final String value;

    private FontName(String value) {
        this.value = value;
    }

    public static FontName of(String value) {
        return new FontName(value);
    }

    public String getValue() {
        return value;
    }
}
