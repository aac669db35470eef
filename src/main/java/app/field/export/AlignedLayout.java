/*
 * Packs a width and height into one long through PackedFloat, reading the width back from the high
 * half and an x position from the low 32 bits as float bits. It also works out a node's horizontal
 * offset inside packed bounds from an alignment code, and emits one x position to a draw target
 * with a renderer parameter for each side.
 */
package app.field.export;

import app.codec.*;

public abstract class AlignedLayout extends AxisLayout {
    @Override
    public final long packDimensions(float width, float height)
    {
        return PackedFloat.pack(width, height);
    }

    @Override
    public final float unpackWidth(long value)
    {
        return PackedFloat.unpackHigh(value);
    }

    @Override
    public final float unpackX(long value)
    {
        return Float.intBitsToFloat((int)value);
    }

    @Override
    public final float alignOffset(int direction, int align, float width, long bounds)
    {
        // With a bounds width of 100 and a node width of 40, align 0 gives 60, align 1 gives 30
        // and align 2 gives 0; any other code throws.
        if (align != 0) {
            if (align == 1) return (PackedFloat.unpackHigh(bounds) - width) / 2f;
            if (align != 2) throw new IllegalStateException("Unexpected node alignment.");

            return 0f;
        }

        return PackedFloat.unpackHigh(bounds) - width;
    }

    @Override
    public final void drawLeft(RenderParams renderer, float x, DrawTarget destination)
    {
        // Throws NullPointerException here when destination is null, before anything is emitted.
        destination.getClass();
        destination.emit(x, renderer.param(61));
    }

    @Override
    public final void drawRight(RenderParams renderer, long coords, DrawTarget destination)
    {
        float _x = PackedFloat.unpackHigh(coords);

        destination.getClass();
        destination.emit(_x, renderer.param(16));
    }
}
