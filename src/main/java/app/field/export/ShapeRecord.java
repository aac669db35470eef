package app.field.export;

/** A text property of a shape: its id, the offset of its block and the text. */
public final class ShapeRecord implements ShapeEntry {
    public final int id;
    public final String text;
    public int offset;

    public ShapeRecord(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public void writeTo(ShapeWriter writer) {
        writer.write(id, 2);
        writer.write(offset, 4);
        FieldSpanWriter.writeSpan(text, Integer.MAX_VALUE, writer.stream, true, false);
    }
}
