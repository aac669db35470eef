package app.field.export;

public final class StringRecords {
    /** Writes the length in chars as a short, then the UTF-16 chars; null is written as empty. */
    public static void write(BinaryStream out, String s) {
        String text = s == null ? "" : s;
        out.writeShort((short) text.length());
        for (int i = 0; i < text.length(); i++) {
            out.writeShort((short) text.charAt(i));
        }
    }
}
