/*
 * Tests CellReference parsing of letter-and-number text, the one-based row in its printed form,
 * movement within a row, and how it resolves to a TableCell.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class CellReferenceTest {
    /**
     * Builds a table with the given rows and cells per row; each constructor attaches to its
     * parent, so the new objects need not be kept.
     */
    private static Table table(int rows, int cells) {
        Table table = new Table();
        for (int r = 0; r < rows; r++) {
            TableRow row = new TableRow(table);
            for (int c = 0; c < cells; c++) new TableCell(row);
        }
        return table;
    }

    @Test
    public void parseReadsColumnLettersAndOneBasedRow() {
        Table t = table(1, 1);
        // Rows are stored zero-based, so B3 gives column 1 and row 2. The third argument fills
        // whichever part is missing: "C" keeps row 4, and "7" gives row 6 with column 4. Lowercase
        // letters, three letters or empty text give null.
        CellReference ref = CellReference.parse(t, "B3", 0);
        assertEquals(1, ref.column);
        assertEquals(2, ref.row);
        ref = CellReference.parse(t, "C", 4);
        assertEquals(2, ref.column);
        assertEquals(4, ref.row);
        ref = CellReference.parse(t, "7", 4);
        assertEquals(4, ref.column);
        assertEquals(6, ref.row);
        assertNull(CellReference.parse(t, "b3", 0));
        assertNull(CellReference.parse(t, "ABC1", 0));
        assertNull(CellReference.parse(t, "", 0));
    }

    @Test
    public void toStringPrintsOneBasedRow() {
        // The printed row is the stored row plus one (4 prints as 5); column -1 prints an error
        // text in place of the letter.
        assertEquals("B5", new CellReference(null, 1, 4).toString());
        assertEquals("!Invalid column name.5", new CellReference(null, -1, 4).toString());
    }

    @Test
    public void advanceMovesOnlyWithinTheRow() {
        // In a three-cell row, moving 1 from column 0 reaches 1; moving 2 more would reach 3, past
        // the last index 2, so it returns false and the column stays. Column -1 cannot move at
        // all.
        CellReference ref = new CellReference(table(2, 3), 0, 1);
        assertTrue(ref.advance(1));
        assertEquals(1, ref.column);
        assertFalse(ref.advance(2));
        assertEquals(1, ref.column);
        ref.column = -1;
        assertFalse(ref.advance(1));
    }

    @Test
    public void getCellAndCellConstructor() {
        Table t = table(2, 3);
        // The cell at row 1, column 2 prints as C2. The copy is independent of ref, and row 5 of a
        // two-row table finds no cell.
        TableCell cell = t.getRows().rowAt(1).getCells().cellAt(2);
        CellReference ref = new CellReference(cell);
        assertSame(t, ref.table);
        assertEquals("C2", ref.toString());
        assertSame(cell, ref.getCell());
        CellReference copy = ref.copy();
        copy.row = 5;
        assertNull(copy.getCell());
        assertEquals(1, ref.row);
    }
}
