/*
 * Tests ChartSeries copying and how an owner that reports no support hides the series' title,
 * name, label and enabled state.
 */
package app.field.export;

import static org.junit.Assert.*;

import app.codec.KeyedTable;
import java.util.ArrayList;
import org.junit.Test;

public class ChartSeriesTest {
    private boolean supported = true;

    /**
     * The owner lambda reads the supported field on each call, so flipping the field later changes
     * the series' answers at once.
     */
    private ChartSeries series(boolean bubble) {
        ChartSeries s = new ChartSeries(bubble);
        s.owner = (ChartOwner) () -> supported;
        return s;
    }

    @Test
    public void copyIsDeepExceptLayout() {
        // With deep copying the axis ref, legend, data table entries, text props, children and
        // data point entries are new objects. The entries stay equal, the data point keeps key 2,
        // and the axis ref points back to the copy; only layout is shared.
        ChartSeries s = series(false);
        s.axisRef = new AxisRef();
        s.legend = new Legend();
        s.getDataTable().entries.put("k", 1);
        s.getDataSet().getTextProps();
        s.layout = new Layout();
        s.children = new ArrayList();
        s.children.add(new SeriesItem());
        s.dataPoints = new KeyedTable(0);
        SeriesEntry entry = new SeriesEntry(2);
        s.dataPoints.put(2, false, entry);
        // A single value is enough for hasData to be true on the copy.
        s.values.add(1.0);
        ChartSeries c = (ChartSeries) s.copy(true, new CopyContext());
        assertSame(c, c.axisRef.series);
        assertNotSame(s.axisRef, c.axisRef);
        assertNotSame(s.legend, c.legend);
        assertNotSame(s.dataTable.entries, c.dataTable.entries);
        assertEquals(s.dataTable.entries, c.dataTable.entries);
        assertNotSame(s.dataSet.getTextProps(), c.dataSet.getTextProps());
        assertNotSame(s.children.get(0), c.children.get(0));
        SeriesEntry copied = (SeriesEntry) c.dataPoints.get(2);
        assertNotSame(entry, copied);
        assertEquals(2, copied.key);
        assertSame(s.layout, c.layout);
        assertTrue(c.hasData());
    }

    @Test
    public void unsupportedOwnerHidesSeries() {
        // A new series is enabled with no data, and its label is the title, T, rather than the
        // name.
        ChartSeries s = series(false);
        assertTrue(s.isEnabled());
        assertFalse(s.hasData());
        s.setTitle("T");
        s.setName("N");
        assertEquals("T", s.getLabel());
        // While the owner is unsupported, getters give "" and false, and setters called then do
        // not take. Once support returns, T, N and enabled show again.
        supported = false;
        s.setTitle("X");
        s.setEnabled(false);
        s.setName("Y");
        assertEquals("", s.getTitle());
        assertEquals("", s.getName());
        assertEquals("", s.getLabel());
        assertFalse(s.isEnabled());
        supported = true;
        assertEquals("T", s.getTitle());
        assertEquals("N", s.getName());
        assertTrue(s.isEnabled());
    }
}
