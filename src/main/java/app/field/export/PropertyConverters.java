package app.field.export;

public final class PropertyConverters {
    /** Decodes a DTTM: minutes in bits 0-5, hours 6-10, day 11-15, month 16-19, years since 1900 20-28. */
    public static Timestamp toTimestamp(int dttm) {
        return new Timestamp((dttm >>> 20 & 0x1FF) + 1900, dttm >>> 16 & 0xF, dttm >>> 11 & 0x1F, dttm >>> 6 & 0x1F, dttm & 0x3F);
    }

    /** A shading colour becomes the background colour; no shading writes nothing. */
    public static void writeShading(Integer shading, CssProperties css) {
        if (shading != null) {
            css.put(new CssEntry("background-color", new ColorValue(shading)));
        }
    }
}
