/*
 * Turns a ColorValue into a BGR-ordered int, or into the position of the closest of sixteen fixed
 * palette colours; auto maps to its own result in both.
 */
package app.field.export;

public final class ColorConverter {
    /** The sixteen indexed colours, index 1 first; index 0 is auto. */
    private static final int[] PALETTE = {0x000000, 0x0000FF, 0x00FFFF, 0x00FF00, 0xFF00FF, 0xFF0000, 0xFFFF00, 0xFFFFFF,
            0x000080, 0x008080, 0x008000, 0x800080, 0x800000, 0x808000, 0x808080, 0xC0C0C0};

    private ColorConverter() {
    }

    /**
     * 0x00BBGGRR, or 0xFF000000 for auto.
     */
    public static int toRgb(ColorValue color) {
        if (color.auto) {
            return Colors.AUTO;
        }
        int rgb = color.rgb;
        // Swaps the red and blue bytes, so 0x112233 becomes 0x332211, and any bits above the low
        // 24 are dropped.
        return (rgb >> 16 & 0xFF) | (rgb & 0xFF00) | (rgb & 0xFF) << 16;
    }

    /**
     * The index of the nearest of the sixteen colours; 0 for auto.
     */
    public static int toIndex(ColorValue color) {
        if (color.auto) {
            return 0;
        }
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < PALETTE.length; i++) {
            int dr = (color.rgb >> 16 & 0xFF) - (PALETTE[i] >> 16 & 0xFF);
            int dg = (color.rgb >> 8 & 0xFF) - (PALETTE[i] >> 8 & 0xFF);
            int db = (color.rgb & 0xFF) - (PALETTE[i] & 0xFF);
            // Squared RGB distance; with the strict less-than, a tie keeps the earlier palette
            // entry.
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                // Positions are one-based, so pure black gives 1 and pure red 0xFF0000 gives 6.
                best = i + 1;
            }
        }
        return best;
    }
}
