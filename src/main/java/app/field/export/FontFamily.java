/*
 * Wraps a font family id; DEFAULT holds id 0, which FontWriter writes as four bytes.
 */
package app.field.export;

public final class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily(0);

    public final int id;

    public FontFamily(int id) {
        this.id = id;
    }
}
