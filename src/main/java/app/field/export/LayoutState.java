package app.field.export;

import app.codec.*;
import app.service.ShapeCompileContext;

/**
 * Mutable state for one layout pass. frames holds the chain of open slots, and its top is the
 * frame that new slots attach to.
 */
public final class LayoutState {
    public SlotFrame[] slots;
    public float offsetX;
    public float offsetY;
    public int depth;
    public ClipRect context;
    public ChartSeries document;
    public ShapeCompileContext engine;
    public BoxInsets box;
    public long sizeBits;
    public FrameStack frames;
    public int maxIndex;
    public CursorState cursor;

    /**
     * Needs a frame already on the stack. The slot is linked under the current top before it is
     * pushed, so its parent is the previous top rather than itself.
     */
    public final void enterFrame(SlotFrame slot)
    {
        FrameNode parentFrame = this.peekFrame();
        slot.parent = parentFrame;
        CollectionHelper.append(parentFrame.children, slot);
        this.pushFrame(slot);
    }

    /**
     * Gets or creates a slot object wrapper for the specified index.
     */
    public final SlotFrame getSlot(int slotIndex)
    {
        // Slots are created lazily; slotIndex must still be within the bounds of the slots array.
        if (this.slots[slotIndex] == null) {
            this.slots[slotIndex] = new SlotFrame();
        }

        return this.slots[slotIndex];
    }

    public final void pushFrame(SlotFrame frame)
    {
        this.frames.push(frame);
    }

    /**
     * Check if the packed point lies inside the clip bounds; an unbounded clip accepts every point.
     */
    public final boolean isVisible(long slotRef)
    {
        ClipRect clip = this.context;
        if (clip.isUnbounded()) {
            return true;
        }

        // The low 32 bits of slotRef hold x as float bits, and Helpers.unpackY reads y. Points on
        // the clip edges count as visible.
        return FloatCompare.notBelow(Float.intBitsToFloat((int)slotRef), clip.left) && FloatCompare.notAbove(Float.intBitsToFloat((int)slotRef), clip.right()) &&
            FloatCompare.notBelow(Helpers.unpackY(slotRef), clip.top) && FloatCompare.notAbove(Helpers.unpackY(slotRef), clip.bottom());
    }

    public final SlotFrame peekFrame()
    {
        return (SlotFrame)this.frames.peek();
    }

    public final void popFrame()
    {
        // Needs at least two frames, because the parent is read again after the pop. If the frame
        // is not found among the parent's children, indexOf gives -1 and nothing is removed.
        FrameNode frame = this.peekFrame();
        this.frames.pop();

        // An empty finished frame is removed from its parent unless it is the parent's first child.
        int currentIndex = this.peekFrame().children.indexOf(frame);
        if (frame.children.size() == 0 && currentIndex > 0) {
            this.peekFrame().removeChildAt(currentIndex);
        }
    }

    /**
     * Get the largest item index across the document's layout elements, computed once.
     */
    public final int computeMaxIndex()
    {
        // Zero means "not computed yet", so a document whose true maximum is 0 is rescanned on
        // every call.
        if (this.maxIndex == 0) {
            for (Object entry : this.document.axisRef.layout.getElements()) {
                LayoutElement binding = (LayoutElement)entry;
                switch (binding.getType()) {
                    case 7:
                    case 8:
                    case 9:
                    case 12:
                        // Types 7, 8, 9 and 12 use each group's item count. Every other type uses
                        // its group count minus one.
                        for (ItemGroup slot : (Iterable<ItemGroup>)binding.getGroups()) {
                            this.maxIndex = Math.max(slot.getItemCount(), this.maxIndex);
                        }

                        break;

                    default:
                        this.maxIndex = Math.max(binding.getGroups().getCount() - 1, this.maxIndex);

                        break;
                }
            }
        }

        return this.maxIndex;
    }

    /**
     * Get the width stored in the low half of the packed size divided by five, plus twice the box margin.
     */
    public final float computeWidth()
    {
        // For example, 500f in the low half with a margin of 10 gives 500 / 5 + 20 = 120.
        return Float.intBitsToFloat((int)this.sizeBits) / 5f + this.box.margin * 2f;
    }
}
