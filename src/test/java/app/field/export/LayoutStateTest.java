/*
 * Checks four parts of LayoutState: frames pushed and popped build a parent/child tree, packed
 * points are tested against a ClipRect, computeMaxIndex keeps its first result, and computeWidth
 * reads sizeBits and the box margin. Each test sets only the fields its method reads.
 */
package app.field.export;

import static org.junit.Assert.*;

import app.codec.PackedFloat;
import org.junit.Test;

public class LayoutStateTest {
    @Test
    public void framesFormATree() {
        LayoutState state = new LayoutState();
        state.frames = new FrameStack();
        SlotFrame root = new SlotFrame(), first = new SlotFrame(), second = new SlotFrame();
        SlotFrame third = new SlotFrame(), leaf = new SlotFrame();
        // pushFrame installs the root. enterFrame links each new frame under the current top,
        // which is why first.parent is root.
        state.pushFrame(root);
        state.enterFrame(first);
        assertSame(root, first.parent);
        assertSame(first, state.peekFrame());
        state.popFrame();
        // second is popped with no children and is not the first child, so the expected child list
        // of root leaves it out.
        state.enterFrame(second);
        state.popFrame();
        state.enterFrame(third);
        state.enterFrame(leaf);
        state.popFrame();
        state.popFrame();
        // Empty frames are dropped unless they are the first child; third keeps its leaf.
        assertSame(root, state.peekFrame());
        assertEquals(java.util.List.of(first, third), root.children);
        assertEquals(java.util.List.of(leaf), third.children);
    }

    @Test
    public void isVisibleInsideClip() {
        LayoutState state = new LayoutState();
        state.context = new ClipRect(0, 0, 100, 50);
        assertTrue(state.isVisible(PackedFloat.pack(20f, 10f)));
        // A coordinate equal to the clip extent of 100 still counts as visible, while 120 does
        // not.
        assertTrue(state.isVisible(PackedFloat.pack(50f, 100f)));
        assertFalse(state.isVisible(PackedFloat.pack(20f, 120f)));
        // With an infinite extent and a zero one, even a point at negative coordinates is reported
        // visible.
        state.context = new ClipRect(0, 0, Float.POSITIVE_INFINITY, 0);
        assertTrue(state.isVisible(PackedFloat.pack(-5f, -5f)));
    }

    /**
     * Builds a LayoutElement with a fixed type and one ItemGroup per count argument, each filled
     * with that many ItemLayout entries.
     */
    private static LayoutElement element(int type, int... itemCounts) {
        LayoutElement e = new LayoutElement() {
            @Override
            public int getType() {
                return type;
            }
        };
        for (int count : itemCounts) {
            ItemGroup group = new ItemGroup();
            for (int i = 0; i < count; i++) group.getItems().add(new ItemLayout(1f));
            e.getGroups().add(group);
        }
        return e;
    }

    @Test
    public void computeMaxIndexOnce() {
        LayoutState state = new LayoutState();
        ChartSeries series = new ChartSeries(false);
        series.axisRef = new AxisRef();
        series.axisRef.layout = new Layout();
        series.axisRef.layout.getElements().add(element(7, 3, 5));
        series.axisRef.layout.getElements().add(element(1, 0, 0, 0, 0));
        state.document = series;
        assertEquals(5, state.computeMaxIndex());
        series.axisRef.layout.getElements().add(element(1, 0, 0, 0, 0, 0, 0, 0, 0));
        // After an element with eight groups is added the result is still 5, so the value is
        // worked out on the first call and reused.
        assertEquals(5, state.computeMaxIndex());
    }

    @Test
    public void computeWidthFromLowHalf() {
        LayoutState state = new LayoutState();
        state.sizeBits = PackedFloat.pack(9f, 500f);
        state.box = new BoxInsets();
        state.box.margin = 10f;
        assertEquals(120f, state.computeWidth(), 0f);
    }
}
