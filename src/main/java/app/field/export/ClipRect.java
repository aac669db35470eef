/*
 * A mutable rectangle given by its left-top corner and its size.
 */
package app.field.export;

public final class ClipRect {
    public float left;
    public float top;
    public float width;
    public float height;

    public ClipRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /** True when the width or height is infinite. */
    public boolean isUnbounded() {
        // With left 10 and an infinite width, right() is also infinite.
        return Float.isInfinite(width) || Float.isInfinite(height);
    }

    /**
     * Right and bottom are worked out on each call, so they follow later edits to the fields.
     */
    public float right() {
        return left + width;
    }

    public float bottom() {
        return top + height;
    }
}
