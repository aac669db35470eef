/*
 * A mutable width and height pair of a shape, both starting at zero.
 */
package app.field.export;

public final class ShapeDims {
    public int width;
    public int height;
}
