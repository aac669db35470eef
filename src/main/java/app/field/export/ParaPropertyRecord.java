package app.field.export;

/** A UPX: a short byte count, then the grpprl. */
public class ParaPropertyRecord extends PropertyRecord {
    public static PropertyRecord read(BinaryStream in, boolean padded) {
        ParaPropertyRecord record = new ParaPropertyRecord();
        record.readData(in, in.readShort() & 0xFFFF, padded);
        return record;
    }
}
