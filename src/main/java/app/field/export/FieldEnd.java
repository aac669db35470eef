package app.field.export;

import java.util.ArrayList;

/** The end of a field: its flags say whether it has a separator and is nested in another field. */
public final class FieldEnd {
    public final RunProperties run;
    public final int type;
    public final int flags;

    /** markers holds the types of the open fields, this one last. */
    public FieldEnd(ArrayList<Integer> markers, RunProperties run, int type, boolean hasSeparator) {
        this.run = run;
        this.type = type;
        this.flags = (hasSeparator ? 0x80 : 0) | (markers.size() > 1 ? 0x40 : 0);
    }
}
