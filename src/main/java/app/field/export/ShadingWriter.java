package app.field.export;

public final class ShadingWriter {
    private ShadingWriter() {
    }

    /**
     * Shading as a two-byte operand: foreground index, background index from bit 5, pattern
     * from bit 10.
     */
    public static void write(Shading shading, FieldStream out) {
        int fore = shading.color == null ? 0 : ColorConverter.toIndex(shading.color);
        int back = shading.fill == null ? 0 : ColorConverter.toIndex(shading.fill);
        out.writeShort((short) (fore | back << 5 | (shading.pattern & 0x3F) << 10));
    }
}
