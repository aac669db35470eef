package app.field.export;

/**
 * Lays a node out along one axis, with sizes and points packed into longs.
 */
public abstract class AxisLayout {
    public abstract long packDimensions(float width, float height);

    public abstract float unpackWidth(long value);

    public abstract float unpackX(long value);

    public abstract float alignOffset(int direction, int align, float width, long bounds);

    public abstract void drawLeft(RenderParams renderer, float x, DrawTarget destination);

    public abstract void drawRight(RenderParams renderer, long coords, DrawTarget destination);
}
