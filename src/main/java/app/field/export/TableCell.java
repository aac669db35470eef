package app.field.export;

/** A cell of a table row; made with its row, it appends itself to that row's cells. */
public final class TableCell {
    private final TableRow row;

    public TableCell(TableRow row) {
        this.row = row;
        row.getCells().add(this);
    }

    public Object getParentNode() {
        return row;
    }

    public int getColumnIndex() {
        return row.getCells().indexOf(this);
    }

    public int getRowIndex() {
        return ((Table) row.getParentNode()).getRows().indexOf(row);
    }
}
