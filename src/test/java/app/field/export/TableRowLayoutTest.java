/*
 * TableRowLayout's maximum height is the largest height among its non-null items. It is computed
 * once and then served from cachedHeight, so an added item stays invisible until that field is
 * reset to NaN, and a row without groups reports 0. The begin node index is 7, the last settings
 * value, and the end node index is 10, the sum of 3 and 7.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class TableRowLayoutTest {
    @Test
    public void maxHeightOfNonEmptyItemsIsCached() {
        TableRowLayout row = new TableRowLayout();
        ItemGroup a = new ItemGroup(), b = new ItemGroup();
        a.getItems().add(new ItemLayout(10f));
        a.getItems().add(null);
        b.getItems().add(new ItemLayout(25f));
        row.getGroups().add(a);
        row.getGroups().add(b);
        // A fresh row scans its items.
        assertEquals(25f, row.getMaxHeight(), 0f);
        b.getItems().add(new ItemLayout(40f));
        assertEquals(25f, row.getMaxHeight(), 0f);
        row.cachedHeight = Float.NaN;
        assertEquals(40f, row.getMaxHeight(), 0f);
        TableRowLayout empty = new TableRowLayout();
        assertEquals(0f, empty.getMaxHeight(), 0f);
    }

    @Test
    public void nodesFromSettingsValues() {
        TableRowLayout row = new TableRowLayout();
        row.getSettings().values.add(3);
        row.getSettings().values.add(7);
        assertEquals(7, row.getBeginNode().index);
        assertEquals(10, row.getEndNode().index);
    }
}
