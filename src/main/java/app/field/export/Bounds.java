/*
 * Copies a shape's x, y, width and height into a mutable bounds record.
 */
package app.field.export;

/** A shape's position and size, in points. */
public final class Bounds {
    public float x;
    public float y;
    public float w;
    public float h;

    /**
     * The values are copied as floats, so later changes to the returned Bounds leave the shape
     * unchanged.
     */
    public static Bounds of(ShapeNode shape) {
        Bounds bounds = new Bounds();
        bounds.x = shape.x;
        bounds.y = shape.y;
        bounds.w = shape.width;
        bounds.h = shape.height;
        return bounds;
    }
}
