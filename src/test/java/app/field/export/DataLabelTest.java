/*
 * Tests DataLabel against a chart and a parent LabelContext. It covers number and percentage text,
 * whether the value shows, and how a label format merges custom values over the parent's. It also
 * covers how the separator is chosen, how a negative value's colour comes from the format, and
 * what a copy shares. Properties are read from the label's own bag and, for some keys, from the
 * parent's bag.
 */
package app.field.export;

import static org.junit.Assert.*;

import app.codec.Color;
import org.junit.Test;

public class DataLabelTest {
    private final Chart chart = new Chart(true);
    private final LabelContext parent = new LabelContext(null, chart);
    private final DataLabel label = new DataLabel(parent, chart);
    private final IntTable bag = label.context.bag.properties;
    private final SeriesContext sc = new SeriesContext();

    /**
     * Appends the points to the series' value set and points the current point's source at that
     * set.
     */
    private void points(DataPoint... points) {
        for (DataPoint p : points) sc.getSeries().getValueSet().points.add(p);
        sc.getPoint().source = sc.getSeries().getValueSet();
    }

    @Test
    public void formatNumber() {
        // A null point gives "", and a null format gives the point's text. The numeric point built
        // from 1 and 4 shows as 25% under "0%".
        assertEquals("", DataLabel.formatNumber(null, ""));
        assertEquals("abc", DataLabel.formatNumber(new DataPoint("abc", 1), null));
        assertEquals("25%", DataLabel.formatNumber(new NumericPoint("x", 1, 4), "0%"));
    }

    @Test
    public void showValueAndLabelFormat() {
        // Property 1 set to true shows the value, but once customValues exists, even empty,
        // isShowValue is false.
        bag.put(1, true);
        assertTrue(label.isShowValue());
        label.context.customValues = new IntTable(2);
        assertFalse(label.isShowValue());
        LabelFormat pf = new LabelFormat(), cf = new LabelFormat();
        pf.pattern = "p";
        cf.pattern = "c";
        cf.fill = new Fill();
        parent.bag.properties.put(4, pf);
        label.context.customValues.put(4, cf);
        // Custom key 4 wins over the parent's: the pattern and fill come from cf, pf is left
        // unchanged, and the merged format is cached and returned again. A label without custom
        // values returns the parent's format object itself.
        LabelFormat f = label.getLabelFormat();
        assertEquals("c", f.pattern);
        assertSame(cf.fill, f.fill);
        assertEquals("p", pf.pattern);
        assertSame(f, label.getLabelFormat());
        assertSame(pf, new DataLabel(parent, chart).getLabelFormat());
    }

    @Test
    public void appendTextUsesSeparator() {
        StringBuilder sb = new StringBuilder();
        // Appending to an empty builder adds the text alone. Once properties 8 and 10 are set, the
        // next text follows the separator and a space.
        label.appendText("Q1", sb);
        bag.put(8, true);
        bag.put(10, true);
        label.appendText("10", sb);
        assertEquals("Q1" + SplitCallback.SEPARATOR + " 10", sb.toString());
        // A separator under the parent's key 6 replaces the default; setLength(2) cuts the builder
        // back to "Q1" first.
        parent.bag.properties.put(6, ",");
        sb.setLength(2);
        label.appendText("10", sb);
        assertEquals("Q1, 10", sb.toString());
    }

    @Test
    public void formattedValueSetsColourOfNegative() {
        // Under "[Blue]0;[Red]0" the value -5 takes the second section, so the value cache's text
        // colour is red. The DataSet stored under key 17 is left without a change.
        sc.getSeries().sheet.getStyle().defaultFormat = "[Blue]0;[Red]0";
        points(new NumericPoint("-5", -5, 1));
        DataSet shared = new DataSet();
        bag.put(17, shared);
        assertEquals("-5", label.getFormattedValue(sc));
        assertSame(Color.RED, label.getValueCache().getTextProps().change.color.color);
        assertNull(shared.getTextProps().change);
        // An unlinked cell range's number format decides the colour.
        CellRange range = new CellRange();
        range.format = "[Yellow]0";
        bag.put(5, range);
        assertEquals("-5", label.getFormattedValue(sc));
        assertSame(Color.YELLOW, label.getValueCache().getTextProps().change.color.color);
    }

    @Test
    public void displayTextOfPoints() {
        assertEquals("", label.getDisplayText(sc));
        NumericPoint num = new NumericPoint("2.5", 5, 2);
        num.formatCode = "0.0";
        // The points are an error text, a text with a NaN value, a numeric point and a null.
        points(new DataPoint("#N/A", 1), new DataPoint("abc", Double.NaN), num, null);
        sc.getPoint().getAxisInfo().format = "0.00";
        label.index = 1;
        // Index 1 shows its text "abc", while index 0 (#N/A) and index 3 (null) show "". With a
        // percent axis and property 3 set to 2, the text becomes "2.5", the numeric point's text.
        assertEquals("abc", label.getDisplayText(sc));
        label.index = 0;
        assertEquals("", label.getDisplayText(sc));
        label.index = 3;
        assertEquals("", label.getDisplayText(sc));
        sc.getPoint().getAxisInfo().percent = true;
        bag.put(3, 2);
        assertEquals("2.5", label.getDisplayText(sc));
    }

    @Test
    public void percentagesAddUpToHundred() {
        // Three equal points show 33%, 33% and 34%, so the shown values add up to 100. Index 3,
        // past the end, shows 0%, as do points that are all NaN.
        points(new DataPoint("", 1), new DataPoint("", 1), new DataPoint("", 1));
        String[] shown = new String[4];
        for (int i = 0; i < 4; i++) {
            label.index = i;
            shown[i] = label.formatPercentage(sc);
        }
        assertArrayEquals(new String[] {"33%", "33%", "34%", "0%"}, shown);
        SeriesContext blank = new SeriesContext();
        blank.getSeries().getValueSet().points.add(new DataPoint("", Double.NaN));
        blank.getSeries().getValueSet().points.add(new DataPoint("", Double.NaN));
        label.index = 1;
        assertEquals("0%", label.formatPercentage(blank));
    }

    @Test
    public void copySharesCaches() {
        // The copy gets its own context and labelStyle but shares valueCache, and writing to the
        // copy's bag does not change the original.
        label.labelStyle = new LabelStyle();
        label.getValueCache();
        DataLabel copy = label.copy();
        assertNotSame(label.context, copy.context);
        assertNotSame(label.labelStyle, copy.labelStyle);
        assertSame(label.valueCache, copy.valueCache);
        copy.context.bag.properties.put(1, true);
        assertFalse(label.isShowValue());
    }
}
