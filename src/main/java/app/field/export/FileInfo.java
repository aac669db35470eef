package app.field.export;

/** The table directories of the file being read and the one being written, and its format (the nFib). */
public class FileInfo {
    public final TableDirectory inputTables = new TableDirectory();
    public final TableDirectory outputTables = new TableDirectory();
    public int format;

    /** Formats before Word 97 (nFib 0xC1) store style names as single-byte text. */
    public static boolean isOldFormat(int format) {
        return format < 0xC1;
    }
}
