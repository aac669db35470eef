/*
 * Checks how RtfControlHandler applies RTF words to a DocumentContext. Section words write into
 * the current section's PropertySink, column words build a column list, \srdate unpacks a packed
 * date and property words set fixed values. handleControl returns true for a handled word, and
 * false for an unknown word or while skipped is set.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class RtfControlHandlerTest {
    private final DocumentContext context = new DocumentContext();
    private final RtfControlHandler handler = new RtfControlHandler(context, 0);
    /**
     * Taken once per test instance, so every test writes into the sink of the section that is
     * current when the handler is built.
     */
    private final PropertySink sink = context.state.currentSection().getProperties();

    private boolean control(String word, int value) {
        return handler.handleControl(new RtfToken(word, value));
    }

    @Test
    public void controlWordsSetSectionProperties() {
        context.sections.set(2260, 12240);
        sink.set(2050, Boolean.TRUE);
        // \sectd resets the sink: key 2260 takes the value held in context.sections, and 2050, set
        // directly, is cleared.
        assertTrue(control("\\sectd", 0));
        assertEquals(12240, sink.get(2260));
        assertNull(sink.get(2050));

        assertTrue(control("\\rtlsect", 0));
        assertTrue(control("\\cols", 2));
        assertTrue(control("\\pgbrdropt", 33));
        assertTrue(control("\\srauth", 5));
        assertTrue(control("\\pgbrdrt", 0));
        assertTrue(control("\\pgnrestart", 0));
        assertTrue(control("\\pgncont", 0));
        // \rtlsect sets 2450 and \cols sets 2350. \srauth stores its number as the string "5" on
        // the context, and \pgbrdrt puts the context's border object itself at 2130.
        assertEquals(Boolean.TRUE, sink.get(2450));
        assertEquals(2, sink.get(2350));
        assertEquals(1, sink.get(2220));
        assertEquals(1, sink.get(2240));
        assertEquals("5", context.revisionAuthor);
        assertSame(context.border, sink.get(2130));
        assertNull(sink.get(2050));

        assertFalse(control("\\sectfoo", 0));
        // With skipped set, even a known word returns false.
        handler.skipped = true;
        assertFalse(control("\\rtlsect", 0));
    }

    @Test
    public void columnWidthsGoToTheSelectedColumn() {
        // \colno picks a 1-based column, and \colw and \colsr set the width and spacing of the
        // selected one. Before any \colno, the first column is used.
        control("\\cols", 2);
        control("\\colw", 1000);
        control("\\colno", 2);
        control("\\colw", 1440);
        control("\\colsr", 720);
        control("\\colno", 3); // out of range with two columns: adds none
        PointSequence columns = (PointSequence) sink.get(2380);
        assertEquals(2, columns.items.size());
        assertEquals(1000, ((SectionSettings) columns.items.get(0)).width);
        assertEquals(1440, ((SectionSettings) columns.items.get(1)).width);
        assertEquals(720, ((SectionSettings) columns.items.get(1)).spacing);
    }

    @Test
    public void revisionDateIsUnpacked() {
        // 2024-03-05 14:30: year 124, month 3, day 5, hour 14, minute 30.
        control("\\srdate", (124 << 20) | (3 << 16) | (5 << 11) | (14 << 6) | 30);
        // Minutes fill the low 6 bits, then hour, day and month in the higher fields, with the
        // year counted from 1900. Month 3 becomes Calendar's 0-based 2.
        assertEquals(new java.util.GregorianCalendar(2024, 2, 5, 14, 30).getTime(), context.revisionDate);
    }

    @Test
    public void propertyWordsSetTheirTablesKey() {
        String[] words = {"\\sbkodd", "\\pgnucrm", "\\linecont", "\\vertalb", "\\vertalc", "\\pgnhnsm", "\\sftntj",
                "\\sftnrstpg", "\\saftnrestart", "\\sftnnalc", "\\saftnnauc", "\\sectspecifyl"};
        int[] keys = {2030, 2110, 2010, 2340, 2340, 2020, 2500, 2510, 2610, 2530, 2630, 2430};
        int[] values = {4, 1, 2, 3, 1, 3, 1, 2, 1, 4, 3, 2};
        for (int i = 0; i < words.length; i++) {
            // Each listed word must be handled and store its value at its key. \vertalb and
            // \vertalc share key 2340 with values 3 and 1.
            assertTrue(words[i], handler.handleProperty(new RtfToken(words[i], 0)));
            assertEquals(words[i], values[i], sink.get(keys[i]));
        }
        assertFalse(handler.handleProperty(new RtfToken("\\sbkfoo", 0)));
    }
}
