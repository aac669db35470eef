package app.field.export;

/** A table known by its kind and version; writing puts both out as shorts and returns the bytes written. */
public class RecordTable {
    private final int kind;
    private final int version;

    public RecordTable(int kind) {
        this(kind, 0);
    }

    public RecordTable(int kind, int version) {
        this.kind = kind;
        this.version = version;
    }

    public int write(BinaryStream out) {
        out.writeShort((short) kind);
        out.writeShort((short) version);
        return 4;
    }
}
