/*
 * Carries one StyleNode reference that callers read and replace directly.
 */
package app.field.export;

public final class StyleHolder {
    public StyleNode style;
}
