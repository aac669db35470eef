/*
 * StyleSheet is exercised in both directions. On export it interns names, numbers fonts and writes
 * its tables into a BinaryStream, recording each table's offset and length in the FileInfo's
 * outputTables. On import it parses the FileInfo's styleSheet byte range into a StyleCollection
 * and then turns resolved properties into CSS on HtmlElements. The same public fields (fonts,
 * fontMap, headerTable, docStream, fontInfos, styleStack) hold different collaborator types from
 * one test to the next: fonts is a FontList, a StyleCollection or a Document. So each test wires
 * exactly the objects that the method it calls needs.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.cache.PropertyCache;
import app.model.FormatContext;
import app.props.ParagraphProps;
import java.util.ArrayList;
import org.junit.Test;

public class StyleSheetTest {
    /**
     * Each value is cast to a 16-bit short before writing, so negative arguments such as -360 land
     * as their two's-complement short and bits above 0xFFFF are lost.
     */
    private static void shorts(BinaryStream out, int... values) {
        for (int v : values) {
            out.writeShort((short) v);
        }
    }

    /**
     * A zero short is written straight after the StringRecords output, and the record layouts
     * built below include that trailing short after every name.
     */
    private static void name(BinaryStream out, String s) {
        StringRecords.write(out, s);
        out.writeShort((short) 0);
    }

    /**
     * Both links are set, the parent pointer and the parent's children list, so walks up or down
     * the tree see the same shape. The child comes back with its own type so it can be kept or
     * chained.
     */
    private static <T extends Node> T attach(Node parent, T child) {
        child.parent = parent;
        parent.children.add(child);
        return child;
    }

    /**
     * Indices follow first-seen order, and interning a repeat returns the existing index. nameAt
     * gives an empty string for an index past either end instead of failing.
     */
    @Test
    public void internStringAndNameAt() {
        StyleSheet sheet = new StyleSheet();
        assertEquals(0, sheet.internString("Heading 1"));
        assertEquals(1, sheet.internString("Normal"));
        assertEquals(0, sheet.internString("Heading 1"));
        assertEquals("Normal", sheet.nameAt(1));
        assertEquals("", sheet.nameAt(2));
        assertEquals("", sheet.nameAt(-1));
    }

    /**
     * Ids start at 1 and are keyed on the pair of names. The same pair returns the very same
     * instance, while Arial with a different second name is a new entry with id 2.
     */
    @Test
    public void getOrAddFontInfoKeysOnBothNames() {
        StyleSheet sheet = new StyleSheet();
        FontInfo arial = sheet.getOrAddFontInfo("Arial", "");
        assertEquals(1, arial.id);
        assertSame(arial, sheet.getOrAddFontInfo("Arial", ""));
        assertEquals(2, sheet.getOrAddFontInfo("Arial", "Helv").id);
    }

    /**
     * Against a base of 100, position 105 is 5 bytes in, an odd distance, so one byte is added and
     * both position and length become 106. Position 104 is 4 bytes in, even, and is left alone.
     */
    @Test
    public void alignStreamMovesOddDistanceForward() {
        GrowableStream stream = new GrowableStream(new byte[105]);
        stream.seek(105);
        StyleSheet.alignStream(stream, 100);
        assertEquals(106, stream.position());
        assertEquals(106, stream.length());
        stream.seek(104);
        StyleSheet.alignStream(stream, 100);
        assertEquals(104, stream.position());
    }

    @Test
    public void writeStyleSheetWritesTablesSortedNamesAndLinks() {
        StyleSheet sheet = new StyleSheet();
        FontList fonts = (FontList) sheet.fonts;
        fonts.entries = new int[] {7, 9};
        fonts.count = 2;
        sheet.internString("Zeta");
        sheet.internString("Alpha");
        StyleLink link = new StyleLink();
        link.type = 3;
        link.parents = new int[] {0};
        link.children = new int[] {1};
        ((ArrayList<StyleLink>) sheet.pairLists).add(link);
        sheet.getOrAddFontInfo("Ab", "");
        FileInfo info = new FileInfo();
        BinaryStream out = new BinaryStream(new GrowableStream());
        sheet.writeStyleSheet(info, out);

        // The offsets chain end to end. fontList covers bytes 0 to 33, header 34 to 37 and
        // document 38 to 41, and fontInfo starts at 42 and runs to wherever the stream ended.
        TableDirectory t = info.outputTables;
        assertEquals(0, t.fontList.offset);
        assertEquals(34, t.fontList.length);
        assertEquals(34, t.header.offset);
        assertEquals(38, t.document.offset);
        assertEquals(42, t.fontInfo.offset);
        assertEquals(out.stream.position() - 42, t.fontInfo.length);
        // Six bytes into the font list a short 6 precedes the first value of fonts.entries, 7,
        // read back as an int.
        out.stream.seek(6);
        assertEquals(6, out.readShort());
        assertEquals(7, out.readInt());
        out.stream.seek(42);
        assertEquals(1, out.readInt());
        assertEquals(14, out.readInt());
        assertEquals(1, out.readInt());
        assertEquals(2, out.readShort());
        out.readBytes(8);
        // Name table: header, then the names in collation order.
        assertEquals(12, out.readShort());
        assertEquals(256, out.readShort());
        assertEquals(0, out.readInt());
        assertEquals(2, out.readInt());
        assertEquals(5, out.readShort());
        out.readBytes(10 + 2 + 8);
        // The link now points at the sorted positions: Zeta 1, Alpha 0.
        assertEquals(3, out.readShort());
        assertEquals(1, out.readShort());
        assertEquals(0, out.readShort());
        assertEquals(1, out.readInt());
        assertEquals(0, out.readInt());
        // Writing reorders the sheet's own string table as well. Alpha, interned second at index
        // 1, now sits at index 0, so indices taken before the write no longer hold.
        assertEquals("Alpha", sheet.nameAt(0));
    }

    /**
     * The StyleCollection goes into the fonts field, and that is the collection readStyleSheet
     * fills, so callers inspect the same object afterwards. The FormatContext carries format 0xC1
     * and the three font names that property records are resolved against.
     */
    private static StyleSheet reader(StyleCollection styles) {
        StyleSheet sheet = new StyleSheet();
        FormatContext context = new FormatContext();
        context.format = 0xC1;
        context.fontNames = new FontNameTable("Times", "Arial", "Symbol");
        sheet.fonts = styles;
        sheet.fontMap = context;
        sheet.headerTable = new TablePropertyReader();
        sheet.docStream = new CharPropertyReader();
        sheet.fontInfos = new ParaPropertyReader();
        sheet.pairLists = new PairTable();
        sheet.styleStack = new PropertyContext();
        sheet.stringIndex = new PropertyCache();
        return sheet;
    }

    @Test
    public void readStyleSheetReadsFontsAndStyles() {
        BinaryStream out = new BinaryStream(new GrowableStream());
        shorts(out, 0, 18, 4, 10, 0, 200, 15, 0, 1, 0, 2);
        // Slot 0 is empty.
        shorts(out, 0);
        // Slot 1: character style "Emphasis", alias "Em", hidden, one character sprm.
        shorts(out, 42, 0x0FFE, 2, 0, 0, 0x0002);
        name(out, "Emphasis,Em");
        shorts(out, 4, 0x4A43, 24);
        // Slot 2: paragraph style "Heading" based on Normal: a record with istd 2, then a second one.
        shorts(out, 42, 0x0001, 1, 0, 0, 0);
        name(out, "Heading");
        shorts(out, 5, 2, 0x2461);
        out.stream.write(1);
        out.stream.write(0);
        shorts(out, 4, 0x4A43, 24);
        // Slot 3 has the invalid type 5, which ends the stylesheet.
        shorts(out, 10, 0, 5, 0, 0, 0);
        FileInfo info = new FileInfo();
        info.format = 0xC1;
        // The range starts at offset 2, which skips the zero short written first, and its length
        // is everything written after it.
        info.inputTables.styleSheet.offset = 2;
        info.inputTables.styleSheet.length = (int) out.stream.position() - 2;
        StyleCollection styles = new StyleCollection();
        StyleSheet sheet = reader(styles);
        sheet.readStyleSheet(out, info);

        // Three default keys resolve to names from the font table. The third comes back as "Times
        // New Roman" although the table only holds "Times".
        assertEquals("Arial", ((FontName) styles.defaultCharProps.get(230)).getValue());
        assertEquals("Symbol", ((FontName) styles.defaultCharProps.get(240)).getValue());
        assertEquals("Times New Roman", ((FontName) styles.defaultCharProps.get(270)).getValue());
        // The alias after the comma is not part of the name, and 0x0FFE from the record comes back
        // as builtInId 4094.
        Style emphasis = styles.getStyle(1, false);
        assertEquals("Emphasis", emphasis.name);
        assertEquals(2, emphasis.getType());
        assertEquals(4094, emphasis.builtInId);
        assertTrue(emphasis.hidden);
        assertEquals(0, emphasis.getBaseStyle());
        assertEquals(24, emphasis.paraProps.getLocal(190));
        // Both property records of slot 2 take effect: charProps.extra is 2 from the first one,
        // and 1010 and 190 are set from the rest.
        Style heading = styles.getStyle(2, false);
        assertEquals("Heading", heading.name);
        assertEquals(2, heading.charProps.extra);
        assertEquals(1, heading.charProps.getLocal(1010));
        assertEquals(24, heading.paraProps.getLocal(190));
        // Reading stops at slot 3's type of 5, so no style is created at that index.
        assertNull(styles.getStyle(3, false));
    }

    @Test
    public void readStyleSheetStoresPropertiesUnderTheKeysBuildPropertiesReads() {
        BinaryStream out = new BinaryStream(new GrowableStream());
        shorts(out, 0, 18, 2, 10, 0, 200, 15, 0, 1, 0, 2, 0);
        // Slot 1: table style "Grid": table jc right, paragraph jc centre with exactly 18pt lines,
        // character size 12pt.
        shorts(out, 48, 0x0FFE, 3, 0, 0, 0);
        name(out, "Grid");
        shorts(out, 4, 0x5400, 2, 11, 0, 0x6412, -360, 0, 0x2461);
        out.stream.write(1);
        out.stream.write(0);
        shorts(out, 4, 0x4A43, 24);
        FileInfo info = new FileInfo();
        info.format = 0xC1;
        info.inputTables.styleSheet.offset = 2;
        info.inputTables.styleSheet.length = (int) out.stream.position() - 2;
        StyleCollection styles = new StyleCollection();
        reader(styles).readStyleSheet(out, info);
        // Slot 1 is built as a TableStyle, and its paragraph and table values sit under 190 and
        // 15010 where the export side can find them.
        TableStyle grid = (TableStyle) styles.getStyle(1, false);
        assertEquals(24, grid.paraProps.get(190));
        assertEquals(4, grid.tableProps.get(15010));

        Document doc = new Document();
        doc.styles = styles;
        Section section = attach(doc, new Section());
        attach(section, new Paragraph());
        Paragraph p = attach(section, new Paragraph());
        attach(p, new Inline());
        // Setting extra to 1 points p at the Grid style read into slot 1, and its paragraph values
        // then surface as centred text with an 18pt line-height.
        p.props.extra = 1;
        StyleSheet sheet = new StyleSheet();
        sheet.fonts = doc;
        sheet.headerTable = new ExportOptions();
        CssProperties css = sheet.buildProperties(p, p.props(3), 0);
        assertEquals("center", css.valueOf("text-align").text);
        assertEquals("18pt", css.valueOf("line-height").text);
        // The first child, the Inline, is removed and a TableNode carrying Grid's table properties
        // with kind 1 is added. With that change text-align reports right instead of center.
        TableNode table = attach(p, new TableNode());
        p.children.remove(0);
        table.format.kind = 1;
        table.format.properties.putAll(grid.tableProps.properties);
        assertEquals("right", sheet.buildProperties(p, p.props(3), 0).valueOf("text-align").text);
    }

    @Test
    public void readStyleSheetAppliesLatentStylesOfOlderHeaders() {
        BinaryStream out = new BinaryStream(new GrowableStream());
        // stiMax 2, a fourth font, two LSD entries, then the default property records.
        shorts(out, 42, 2, 10, 0, 2, 15, 0, 1, 0, 0, 2, 4);
        out.writeInt(0);
        out.writeInt(0x55);
        out.writeInt(4);
        shorts(out, 0x4A30, 1);
        out.writeInt(0);
        shorts(out, 0);
        shorts(out, 32, 1, 2, 0, 0, 0x0100);
        name(out, "Heading 1");
        FileInfo info = new FileInfo();
        info.format = 0xC1;
        // No offset is set here, so the range covers the stream from byte 0 to its end.
        info.inputTables.styleSheet.length = (int) out.stream.position();
        StyleCollection styles = new StyleCollection();
        reader(styles).readStyleSheet(out, info);

        assertEquals("Symbol", ((FontName) styles.defaultCharProps.get(270)).getValue());
        assertEquals(1, styles.defaultCharProps.getLocal(50));
        // After the read, style 0 reports priority 0 and style 1 is locked with priority 5 and not
        // semi-hidden, values the name record alone does not supply.
        assertEquals(0, styles.getStyle(0, false).priority);
        Style heading = styles.getStyle(1, false);
        assertTrue(heading.locked);
        assertEquals(5, heading.priority);
        assertFalse(heading.semiHidden);
    }

    @Test
    public void readStyleSheetSkipsEmptyAndDropsUnknownHeader() {
        StyleCollection styles = new StyleCollection();
        styles.add(Style.create(2, 1, 4094, "Emphasis"), null);
        StyleSheet sheet = reader(styles);
        Object names = sheet.styleNames;
        BinaryStream in = new BinaryStream(new GrowableStream());
        shorts(in, 10, 2, 10, 0, 200, 14);
        FileInfo info = new FileInfo();
        // No length has been assigned to the range yet, and the call leaves both the styleNames
        // object and the style already in slot 1 in place.
        sheet.readStyleSheet(in, info);
        assertSame(names, sheet.styleNames);
        assertEquals("Emphasis", styles.getStyle(1, false).name);

        // Once the range covers the 12 bytes written above, the read goes ahead. The collection
        // ends up without the slot 1 style and with Normal at index 0.
        info.inputTables.styleSheet.length = 12;
        sheet.readStyleSheet(in, info);
        assertNull(styles.getStyle(1, false));
        assertEquals("Normal", styles.getStyle(0, false).name);
    }

    @Test
    public void buildPropertiesWritesParagraphCss() {
        Document doc = new Document();
        Section section = attach(doc, new Section());
        attach(section, new Paragraph());
        Paragraph p = attach(section, new Paragraph());
        attach(p, new Inline()).height = 14.0;
        CharProps props = p.props;
        props.set(1140, 720);
        props.set(1160, -360);
        BorderLine left = new BorderLine();
        left.width = 1.0;
        left.space = 4.0;
        props.set(1301, left);
        props.set(1010, 1);
        props.set(1470, false);
        props.set(1640, 360);
        StyleSheet sheet = new StyleSheet();
        sheet.fonts = doc;
        sheet.headerTable = new ExportOptions();

        // From the single props object the output gets margins, a left border split into width and
        // style, an indent, alignment, widows, a percentage line-height, and a font size taken
        // from the Inline's height of 14.
        CssProperties css = sheet.buildProperties(p, props, 0);
        assertEquals("31pt", css.valueOf("margin-left").text);
        assertEquals("0pt", css.valueOf("margin-top").text);
        assertEquals("1pt", css.valueOf("border-left-width").text);
        assertEquals("solid", css.valueOf("border-left-style").text);
        assertEquals("-18pt", css.valueOf("text-indent").text);
        assertEquals("center", css.valueOf("text-align").text);
        assertEquals("0", css.valueOf("widows").text);
        assertEquals("150%", css.valueOf("line-height").text);
        assertEquals("14pt", css.valueOf("font-size").text);

        props.set(1010, 0);
        props.set(1160, 0);
        props.set(1470, true);
        props.set(1200, 120);
        // The second call passes 1 as the last argument with 1010 and 1160 cleared. text-align is
        // now absent, while text-indent and widows fall back to defaults rather than disappearing.
        css = sheet.buildProperties(p, props, 1);
        assertEquals("0pt", css.valueOf("margin-left").text);
        assertEquals("0pt", css.valueOf("margin-top").text);
        assertNull(css.valueOf("text-align"));
        // Filled from ParagraphDefaults.
        assertEquals("0pt", css.valueOf("text-indent").text);
        assertEquals("2", css.valueOf("widows").text);
    }

    /**
     * Builds CssProperties from name and value pairs in argument order, so the argument count has
     * to be even.
     */
    private static CssProperties css(String... pairs) {
        CssProperties css = new CssProperties();
        for (int i = 0; i < pairs.length; i += 2) {
            css.put(new CssEntry(pairs[i], new CssValue(pairs[i + 1])));
        }
        return css;
    }

    @Test
    public void applyStyleWritesOnlyWhatParentsDoNotGiveAndAddClassNamesIt() {
        HtmlWriter writer = new HtmlWriter();
        StyleSheet sheet = new StyleSheet();
        sheet.docStream = writer;
        sheet.styleStack = new StyleResolver();
        sheet.fontMap = new CssRenderer();
        HtmlElement body = new HtmlElement("body", null);
        HtmlElement div = new HtmlElement("div", body);
        HtmlElement p = new HtmlElement("p", div);

        writer.output.current = div;
        // The body above div has no style, so both declarations are written exactly as given.
        sheet.applyStyle(css("color", "#ff0000", "margin-left", "10pt"));
        assertEquals("color:#ff0000;margin-left:10pt", div.attributes.get("style").toString());

        writer.output.current = p;
        // On p, color is left out because div already sets it, and text-indent 0pt is left out as
        // well. margin-top and margin-bottom of 0pt are appended after the given declarations.
        sheet.applyStyle(css("color", "#ff0000", "text-indent", "0pt", "margin-left", "5pt", "font-style", "italic"));
        assertEquals("margin-left:5pt;font-style:italic;margin-top:0pt;margin-bottom:0pt", p.attributes.get("style").toString());
        // The space in the style name becomes an underscore in the class attribute.
        sheet.addClass("Heading 1");
        assertEquals("Heading_1", p.attributes.get("class"));

        HtmlElement hr = new HtmlElement("hr", div);
        writer.output.current = hr;
        sheet.applyStyle(css("border-top-style", "none"));
        // On hr, color and background-color auto are appended after the declaration that was
        // passed in.
        assertEquals("border-top-style:none;color:#ff0000;background-color:auto", hr.attributes.get("style").toString());
    }

    @Test
    public void listClassesFollowTheListLevel() {
        HtmlWriter writer = new HtmlWriter();
        HtmlElement li = new HtmlElement("li", null);
        writer.output.current = li;
        CssRenderer renderer = new CssRenderer();
        renderer.listStyles = new ListStyles("lvl");
        StyleSheet sheet = new StyleSheet();
        sheet.docStream = writer;
        sheet.fontMap = renderer;
        sheet.styleStack = null;
        sheet.headerTable = new ExportOptions();
        sheet.fontInfos = new FontLookup();
        sheet.styleNames = new NameIndex();

        Paragraph p = new Paragraph();
        p.props.set(50, 7);
        // A value of 7 under key 50 yields the class built from the ListStyles prefix, lvl7, while
        // a value of 3 yields no class at all.
        sheet.addListClass(p);
        assertEquals("lvl7", li.attributes.get("class"));
        p.props.set(50, 3);
        sheet.addListClass(p);
        assertNull(li.attributes.get("class"));

        CharProps props = new CharProps();
        props.set(50, 3);
        // With the same value of 3, applyFrame does set lvl3. The style starts with
        // border-bottom-style:none and ends with the width that was passed in.
        sheet.applyFrame(new ParagraphProps(props, null), 0, 0, css("width", "100%"));
        assertEquals("lvl3", li.attributes.get("class"));
        String style = li.attributes.get("style").toString();
        assertTrue(style, style.startsWith("border-bottom-style:none;") && style.endsWith(";width:100%"));
        // Empty properties with null CSS remove the class attribute rather than leaving an empty
        // one.
        sheet.applyFrame(new ParagraphProps(new CharProps(), null), 0, 0, null);
        assertFalse(li.attributes.containsKey("class"));
    }
}
