/*
 * A header entry written as kind, id and flags.
 */
package app.field.export;

/** A shape's header: its kind, id and flags. */
public final class ShapeHeaderProp implements ShapeEntry {
    public final Kind type = new Kind();
    public int id;
    public int flags;

    @Override
    public void writeTo(ShapeWriter writer) {
        // Two bytes for the kind, then four each for id and flags, ten bytes in this fixed order.
        writer.write(type.type, 2);
        writer.write(id, 4);
        writer.write(flags, 4);
    }

    public static final class Kind {
        public int type;
    }
}
