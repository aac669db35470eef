/*
 * A chart part whose copy() gives the clone its own map with the same entries, while a null map
 * stays null.
 */
package app.field.export;

import java.util.HashMap;

public final class DataTable extends ChartPart<DataTable> {
    public HashMap entries;

    @Override
    public DataTable copy() {
        DataTable table = super.copy();
        if (entries != null) table.entries = new HashMap(entries);
        return table;
    }
}
