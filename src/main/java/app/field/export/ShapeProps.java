package app.field.export;

/**
 * The header of a picture's data: total length, layer (100, or 102 for a linked picture), font
 * size, goal width and height in twips, scale in 1/1000 and four borders.
 */
public final class ShapeProps {
    public int length;
    public int layer;
    public int fontSize;
    public int left;
    public int top;
    public int xScale;
    public int yScale;
    public BorderSpec borderTop;
    public BorderSpec borderLeft;
    public BorderSpec borderBottom;
    public BorderSpec borderRight;

    /** Writes the 32-byte header. */
    public void write(FieldStream stream) {
        stream.write(length, 4);
        stream.write(layer, 2);
        stream.write(fontSize, 2);
        stream.write(left, 2);
        stream.write(top, 2);
        stream.write(xScale, 2);
        stream.write(yScale, 2);
        for (BorderSpec border : new BorderSpec[] {borderTop, borderLeft, borderBottom, borderRight}) {
            stream.write(border == null ? 0 : border.width, 2);
            stream.write(border == null ? 0 : border.type, 2);
        }
    }

    /** The packed float pair to - from, each half on its own. */
    public static long span(long from, long to) {
        float x = Float.intBitsToFloat((int) to) - Float.intBitsToFloat((int) from);
        float y = FloatBits.highBitsFloat(to) - FloatBits.highBitsFloat(from);
        return (long) Float.floatToIntBits(y) << 32 | Float.floatToIntBits(x) & 0xFFFFFFFFL;
    }
}
