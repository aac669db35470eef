package app.field.export;

public final class ValueUtils {
    public static final char[] charTable = "0123456789ABCDEF".toCharArray();

    private ValueUtils() {
    }

    /**
     * How many of the unit make one inch: 1 pica, 2 point, 3 inch, 4 mm, 5 cm, 6 half point,
     * 7 twip, 9 EMU.
     */
    public static double unitFactor(int unit) {
        switch (unit) {
            case 1:
                return 6;
            case 2:
                return 72;
            case 3:
                return 1;
            case 4:
                return 25.4;
            case 5:
                return 2.54;
            case 6:
                return 144;
            case 7:
                return 1440;
            case 9:
                return 914400;
            default:
                throw new IllegalArgumentException("Unknown unit " + unit);
        }
    }

    /**
     * "auto" or a hex RRGGBB colour.
     */
    public static ColorValue parseColor(String s) {
        if ("auto".equals(s)) {
            return ColorValue.AUTO;
        }
        return new ColorValue(Integer.parseInt(s, 16), false);
    }
}
