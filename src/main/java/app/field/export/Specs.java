/*
 * Groups two immutable value classes for preset settings: a line given by a style code or by a
 * dash pattern, and an entry pairing a fill, a line, a code and a mode.
 */
package app.field.export;

/** Preset parts of the default settings table. */
public final class Specs {
    public static class LineSpec {
        public final int kind;
        public final int style;
        public final int[] pattern;
        public final Amount amount;

        public LineSpec(int kind, int style, Amount amount) {
            this.kind = kind;
            this.style = style;
            // A line given by style has no pattern, so readers can tell the two forms apart by a
            // null pattern.
            this.pattern = null;
            this.amount = amount;
        }

        /**
         * The pattern array is kept as given, not copied, and style is set to 0.
         */
        public LineSpec(int kind, int[] pattern, Amount amount) {
            this.kind = kind;
            this.style = 0;
            this.pattern = pattern;
            this.amount = amount;
        }
    }

    public static class SettingsEntry {
        public final FillSpec fill;
        public final LineSpec line;
        public final int code;
        public final Mode mode;

        /**
         * All four parts are stored as given; null is not checked.
         */
        public SettingsEntry(FillSpec fill, LineSpec line, int code, Mode mode) {
            this.fill = fill;
            this.line = line;
            this.code = code;
            this.mode = mode;
        }
    }
}
