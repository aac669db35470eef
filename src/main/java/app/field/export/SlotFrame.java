/*
 * A frame node holding a reference to another frame as parent.
 */
package app.field.export;

public final class SlotFrame extends FrameNode {
    public FrameNode parent;
}
