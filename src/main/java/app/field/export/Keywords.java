/*
 * Shared string constants: two writing-mode values, five alignment keywords and the border value
 * "none".
 */
package app.field.export;

public final class Keywords {
    public static final String VERTICAL_RL = "tb-rl";
    public static final String VERTICAL_LR = "bt-lr";
    public static final String ALIGN_START = "start";
    public static final String ALIGN_END = "end";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_CENTER = "center";
    public static final String BORDER_NONE = "none";
}
