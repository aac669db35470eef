package app.field.export;

import java.nio.charset.StandardCharsets;

public final class StyleNameReader {
    /**
     * A Unicode name is a short char count and UTF-16LE chars; an old one a byte count and Latin-1
     * bytes. A terminated name is followed by a NUL of the same width.
     */
    public static String read(BinaryStream in, boolean unicode, boolean terminated) {
        String name;
        if (unicode) {
            name = new String(in.readBytes((in.readShort() & 0xFFFF) * 2), StandardCharsets.UTF_16LE);
        } else {
            name = new String(in.readBytes(in.readBytes(1)[0] & 0xFF), StandardCharsets.ISO_8859_1);
        }
        if (terminated) {
            in.readBytes(unicode ? 2 : 1);
        }
        return name;
    }
}
