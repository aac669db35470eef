/*
 * Holds a table's rows in a RowList, an ArrayList whose getCount and rowAt just call size and get.
 */
package app.field.export;

import java.util.ArrayList;

/** A table: rows of cells. */
public final class Table {
    private final RowList rows = new RowList();

    public RowList getRows() {
        return rows;
    }

    public static final class RowList extends ArrayList<TableRow> {
        public int getCount() {
            return size();
        }

        public TableRow rowAt(int index) {
            return get(index);
        }
    }
}
