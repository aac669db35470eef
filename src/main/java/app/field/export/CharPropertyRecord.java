package app.field.export;

/** A UPX with a style index: a short byte count, the short istd (kept in extra), then the grpprl. */
public class CharPropertyRecord extends PropertyRecord {
    public int extra;

    public static CharPropertyRecord read(BinaryStream in, boolean padded, int format) {
        CharPropertyRecord record = new CharPropertyRecord();
        int size = in.readShort() & 0xFFFF;
        record.extra = in.readShort() & 0xFFFF;
        record.readData(in, size - 2, padded);
        return record;
    }
}
