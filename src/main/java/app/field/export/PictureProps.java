package app.field.export;

/** Where a floating shape sits and how text wraps around it; positions in twips. */
public final class PictureProps {
    public int startCp;
    public int wrapLeft;
    public int wrapRight;
    public int wrapType;
    public int zOrder;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int index;
    public boolean hidden;
    public boolean behindText;
    public boolean locked;
    public boolean visible;
}
