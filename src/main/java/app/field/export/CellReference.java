/*
 * Addresses one cell of a table by zero-based column and row, built either from a table cell or by
 * parsing letter-plus-number notation against PATTERN. The reference is mutable: advance moves the
 * column within the current row, getCell resolves the position to a cell or null, and toString
 * renders it back. copy is a shallow clone, so the copy shares the same table.
 */
package app.field.export;

import app.codec.*;

public final class CellReference implements Cloneable {
    public static final RegexPattern PATTERN;

    public final Table table;
    public int column;
    public int row;

    public CellReference(Table table, int column, int row)
    {
        super();
        this.table = table;
        this.column = column;
        this.row = row;
    }

    /**
     * Returns null when the notation does not match or the row digits do not parse. With both
     * parts, "B12" gives the column index of B and row 11. With letters alone, the row is
     * defaultRow.
     */
    public static CellReference parse(Table table, String refNotation, int defaultRow)
    {
        RegexMatch match = CellReference.PATTERN.match(refNotation);
        String colPart;
        String rowPart;

        if (match.success) {
            RegexGroup columnGroup = match.groups().groupAt(1);
            RegexGroup rowGroup = match.groups().groupAt(2);

            colPart = (String)columnGroup.value;
            rowPart = (String)rowGroup.value;

            if (columnGroup.success && rowGroup.success) {
                int rowValue = Numbers.parseIntOrMin(rowPart);

                if (rowValue != Integer.MIN_VALUE) {
                    return new CellReference(table, ColumnNames.indexOf(colPart), rowValue - 1);
                }
            } else {
                if (columnGroup.success) {
                    return new CellReference(table, ColumnNames.indexOf(colPart), defaultRow);
                }

                // With digits alone, defaultRow is passed as the column argument and the parsed
                // number minus one as the row.
                if (Numbers.parseIntOrMin(rowPart) != Integer.MIN_VALUE) {
                    return new CellReference(table, defaultRow, Integer.parseInt(rowPart.trim()) - 1);
                }
            }
        }

        return null;
    }

    /**
     * Moves the current cell position by the specified number of columns and returns whether the destination is valid.
     */
    public boolean advance(int columnOffset)
    {
        try {
            // A negative column fails at once. Otherwise the column changes only when the target
            // lies inside the current row, so column 2 with offset 3 in a four-cell row returns
            // false and stays at 2.
            if (this.column < 0) return false;

            int newCol = this.column + columnOffset;
            boolean valid = this.isValidPosition(this.row, newCol);

            if (valid) this.column = newCol;

            return valid;
        } catch (Exception ex) {
            throw new RuntimeException((Throwable)ex);
        }
    }

    public boolean isValidPosition(int row, int col)
    {
        // The column bound comes from that row's own cell count. The row checks run first, so
        // rowAt only ever receives an in-range index.
        return row >= 0 &&
            row < this.table.getRows().getCount() &&
            col >= 0 &&
            col < this.table.getRows().rowAt(row).getCells().getCount();
    }

    public TableCell getCell()
    {
        int column = this.column;
        int row = this.row;
        Table table = this.table;

        if (row >= 0) {
            try {
                if (row < table.getRows().getCount()) {
                    CellList cellCollection = table.getRows().rowAt(row).getCells();

                    if (column >= 0 && column < cellCollection.getCount()) {
                        return cellCollection.cellAt(column);
                    }
                }
            } catch (Exception ex) {
                throw new RuntimeException((Throwable)ex);
            }
        }

        return null;
    }

    public CellReference copy()
    {
        try {
            return (CellReference)this.clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException((Throwable)ex);
        }
    }

    @Override
    public String toString()
    {
        // The row is stored zero-based, so row 4 prints as 5; a column with no name prints the
        // placeholder text instead.
        return Strings.format("{0}{1}", ColumnNames.nameOf(this.column) != null ? ColumnNames.nameOf(this.column) : "!Invalid column name.", (this.row + 1));
    }

    public CellReference(TableCell cell)
    {
        // The table is taken as the parent of the cell's parent row; the casts throw when the cell
        // is not nested that way.
        this((Table)((TableRow)cell.getParentNode()).getParentNode(), cell.getColumnIndex(), cell.getRowIndex());
    }

    static {
        // Anchored, with an optional one or two uppercase letters followed by an optional run of
        // one to five digits.
        PATTERN = new RegexPattern("^([A-Z]{1,2})?(\\d{1,5})?$", 66);
    }
}
