/*
 * Holds a single mutable float margin, with no unit or range checked.
 */
package app.field.export;

public final class BoxInsets {
    public float margin;
}
