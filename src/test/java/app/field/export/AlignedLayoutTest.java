/*
 * Tests AlignedLayout's offset for each alignment code, its packing of two floats, and what its
 * left and right draws hand to a DrawTarget.
 */
package app.field.export;

import static org.junit.Assert.*;

import app.codec.PackedFloat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AlignedLayoutTest {
    private final AlignedLayout layout = new AlignedLayout() { };

    @Test
    public void alignOffsetByAlignment() {
        // With 100 packed first and a size of 40, alignment 0 gives 100 - 40 = 60, alignment 1
        // half of that, 30, and alignment 2 gives 0; code 3 throws IllegalStateException.
        long bounds = PackedFloat.pack(100f, 7f);
        assertEquals(60f, layout.alignOffset(0, 0, 40f, bounds), 0f);
        assertEquals(30f, layout.alignOffset(0, 1, 40f, bounds), 0f);
        assertEquals(0f, layout.alignOffset(0, 2, 40f, bounds), 0f);
        try {
            layout.alignOffset(0, 3, 40f, bounds);
            fail();
        } catch (IllegalStateException expected) {
        }
        long packed = layout.packDimensions(40f, 20f);
        assertEquals(40f, layout.unpackWidth(packed), 0f);
        assertEquals(20f, layout.unpackX(packed), 0f);
    }

    @Test
    public void drawsEmitWithTheirParameter() {
        List<Object> out = new ArrayList<>();
        RenderParams params = key -> "p" + key;
        DrawTarget target = (x, p) -> { out.add(x); out.add(p); };
        // Each draw emits its x and then the parameter looked up by a fixed key: 12 with key 61 on
        // the left, and 8, the first packed float, with key 16 on the right.
        layout.drawLeft(params, 12f, target);
        layout.drawRight(params, PackedFloat.pack(8f, 3f), target);
        assertEquals(List.of(12f, "p61", 8f, "p16"), out);
    }
}
