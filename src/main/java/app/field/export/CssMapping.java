package app.field.export;

public final class CssMapping {
    /** Text flow values 0 to 5 (lrTb, tbRl, -, btLr, lrTbV, tbRlV) as writing-mode names. */
    private static final String[] WRITING_MODES = {"lr-tb", Keywords.VERTICAL_RL, "lr-tb", Keywords.VERTICAL_LR, "lr-tb", Keywords.VERTICAL_RL};
    private static final String[] VERTICAL_ALIGN = {"top", "middle", "baseline", "bottom", "auto"};

    /** 1 for top to bottom with lines right to left, 2 for bottom to top with lines left to right, 0 for horizontal. */
    public static int orientation(Paragraph paragraph) {
        String mode = writingModeName((Integer) paragraph.getAttribute(1480, 1));
        return Keywords.VERTICAL_RL.equals(mode) ? 1 : Keywords.VERTICAL_LR.equals(mode) ? 2 : 0;
    }

    public static String writingModeName(Integer textFlow) {
        return WRITING_MODES[textFlow];
    }

    public static CssValue verticalAlignValue(int alignment) {
        return new CssValue(VERTICAL_ALIGN[alignment]);
    }
}
