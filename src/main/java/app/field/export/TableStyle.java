/*
 * A Style that adds its own table properties, an optional look, and a Conditions holder of
 * conditional formats.
 */
package app.field.export;

import java.util.ArrayList;

public class TableStyle extends Style {
    public final PropertySet tableProps = new PropertySet();
    public TableLook look;
    private final Conditions conditions = new Conditions();

    public Conditions conditions() {
        return conditions;
    }

    /** The conditional formats (first row, last column, ...) of the table style. */
    public static final class Conditions {
        private final ArrayList<ConditionalFormat> formats = new ArrayList<>();

        public ArrayList<ConditionalFormat> toList() {
            // Returns a new list on each call, so a caller can add or remove entries without
            // changing formats.
            return new ArrayList<>(formats);
        }
    }
}
