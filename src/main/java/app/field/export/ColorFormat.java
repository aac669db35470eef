/*
 * Wraps one Color, built only through of(), and exposes it as a final field.
 */
package app.field.export;

import app.codec.Color;

public final class ColorFormat {
    public final Color color;

    private ColorFormat(Color color) {
        this.color = color;
    }

    public static ColorFormat of(Color color) {
        return new ColorFormat(color);
    }
}
