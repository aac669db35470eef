package app.field.export;

public class PropertyRecord {
    public byte[] data;

    /** Reads size bytes into data, and a pad byte after an odd size when padded. */
    void readData(BinaryStream in, int size, boolean padded) {
        data = in.readBytes(size);
        if (padded && (size & 1) != 0) {
            in.readBytes(1);
        }
    }
}
