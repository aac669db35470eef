/*
 * Assembles a HYPERLINK field instruction from options fixed at construction. build() appends the
 * switches in a set order: \l before the target, then the \o tooltip, \n, the \t frame and \m.
 */
package app.fieldtext;

import app.field.export.Sanitizer;

/** Builds the instruction of a HYPERLINK field. */
public final class FieldTextBuilder {
    private final int type;
    private final String target;
    private final String tooltip;
    private final boolean newWindow;
    private final String frame;
    private final boolean imageMap;

    /** Type 1 links to a bookmark (\l); newWindow adds \n, a frame \t and imageMap \m. */
    public FieldTextBuilder(int type, String target, String tooltip, boolean newWindow, String frame, boolean imageMap) {
        this.type = type;
        this.target = target;
        this.tooltip = tooltip;
        this.newWindow = newWindow;
        this.frame = frame;
        this.imageMap = imageMap;
    }

    public String build() {
        StringBuilder text = new StringBuilder(" HYPERLINK ");
        text.append(type == 1 ? "\\l " : "").append(Sanitizer.quote(target));
        if (tooltip != null && !tooltip.isEmpty()) {
            text.append(" \\o ").append(Sanitizer.quote(tooltip));
        }
        if (newWindow) {
            text.append(" \\n");
        }
        // Unlike tooltip, frame is not null-checked, so it must be a string, and an empty string
        // means no frame.
        if (!frame.isEmpty()) {
            text.append(" \\t ").append(Sanitizer.quote(frame));
        }
        if (imageMap) {
            text.append(" \\m");
        }
        // The instruction starts and ends with a space.
        return text.append(' ').toString();
    }
}
