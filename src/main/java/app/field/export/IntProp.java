/*
 * Passes the id to the writer with width 2, then the value with width 4.
 */
package app.field.export;

/** One integer shape property. */
public final class IntProp implements ShapeEntry {
    public final int id;
    /**
     * value starts at 0 and is set after construction.
     */
    public int value;

    public IntProp(int id) {
        this.id = id;
    }

    @Override
    public void writeTo(ShapeWriter writer) {
        writer.write(id, 2);
        writer.write(value, 4);
    }
}
