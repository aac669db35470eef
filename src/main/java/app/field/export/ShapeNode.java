package app.field.export;

import app.compress.BreakRule;

/** A drawing shape of a document; sizes are in points. */
public class ShapeNode extends ContainerState {
    public RunProperties format = new RunProperties();
    public final PropertyBag props = new PropertyBag();
    public Object document;
    public int shapeType;
    public int startCp;
    public int wrapMode;
    public int wrapLeft;
    public int wrapRight;
    /** The id of the next shape in a text box chain; 0 ends the chain. */
    public int nextLink;
    public boolean inline;
    public boolean textBox;
    public boolean group;
    public boolean spacer;
    public boolean locked;
    public boolean embeddedText;
    public boolean finished;
    public float x;
    public float y;
    public float width;
    public float height;
    /** Two packed floats each: x in the low 32 bits, y in the high. */
    public long bounds;
    public long offsets;
    public boolean frame;
    public Object frameObject;
    public BreakRule frameBorders;

    /** A shape held by a group is not top-level. */
    public boolean isTopLevel() {
        return !(parent instanceof ShapeNode);
    }

    public boolean isInline() {
        return inline;
    }

    public boolean isTextBox() {
        return textBox;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isSpacer() {
        return spacer;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEmbeddedText() {
        return embeddedText;
    }

    public boolean hasPicture() {
        return false;
    }

    public int getStartCp() {
        return startCp;
    }

    public int getWrapMode() {
        return wrapMode;
    }

    public void setWrapMode(int wrapMode) {
        this.wrapMode = wrapMode;
    }

    public int getWrapLeft() {
        return wrapLeft;
    }

    public int getWrapRight() {
        return wrapRight;
    }

    public int getShapeType() {
        return shapeType;
    }

    public int getNextLink() {
        return nextLink;
    }

    public Object getProperty(int id) {
        return props.get(id);
    }

    public void setAttr(int id, int value) {
        props.setProperty(id, value);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public long getBounds() {
        return bounds;
    }

    public long getOffsets() {
        return offsets;
    }

    public Object getDocument() {
        return document;
    }

    /** Whether the shape's layout is complete. */
    public boolean finish() {
        return finished;
    }

    public boolean isFrame() {
        return frame;
    }

    public Object getFrame() {
        return frameObject;
    }

    public BreakRule getFrameBorders() {
        return frameBorders;
    }
}
