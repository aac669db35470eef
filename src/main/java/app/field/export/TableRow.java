package app.field.export;

/** A row of a table; made with its table, it appends itself to that table's rows. */
public final class TableRow {
    private final Table table;
    private final CellList cells = new CellList();

    public TableRow(Table table) {
        this.table = table;
        table.getRows().add(this);
    }

    public CellList getCells() {
        return cells;
    }

    public Object getParentNode() {
        return table;
    }
}
