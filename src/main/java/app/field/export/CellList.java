package app.field.export;

import java.util.ArrayList;

/** The cells of one table row. */
public final class CellList extends ArrayList<TableCell> {
    public int getCount() {
        return size();
    }

    public TableCell cellAt(int index) {
        return get(index);
    }
}
