/*
 * Checks the static value parsers of OoxmlPropertyReader and its element readers. Each reader gets
 * one small XML element through XmlInput. Covered are on/off flags, lengths with units, measures,
 * integer attributes, shading, symbols, borders and table widths with and without a type.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import util.XmlInput;

public class OoxmlPropertyReaderTest {
    private static OoxmlPropertyReader reader(String xml) {
        return new OoxmlPropertyReader(new XmlInput(xml));
    }

    /**
     * Raised by the listener lambda so the test can count how many parse calls report back.
     */
    private int parsed;

    @Test
    public void parsesOnOffValuesAndMeasures() {
        assertTrue(OoxmlPropertyReader.parseOnOff("on") && OoxmlPropertyReader.parseOnOff("t"));
        // "on" and "t" read true and "0" and "false" read false. Any other word, such as "yes",
        // throws IllegalStateException.
        assertFalse(OoxmlPropertyReader.parseOnOff("0") || OoxmlPropertyReader.parseOnOff("false"));
        try {
            OoxmlPropertyReader.parseOnOff("yes");
            fail();
        } catch (IllegalStateException expected) {
        }
        assertTrue(OoxmlPropertyReader.isLengthWithUnit("12.5pt") && OoxmlPropertyReader.isLengthWithUnit("-3mm"));
        // A unit suffix is required, and trailing whitespace fails the check. Signs and decimals
        // are accepted.
        assertFalse(OoxmlPropertyReader.isLengthWithUnit("12") || OoxmlPropertyReader.isLengthWithUnit("12pt "));

        ParseListener listener = () -> parsed++;
        assertEquals(50, OoxmlPropertyReader.parseIntOrPercent("50%", listener));
        assertEquals(7, OoxmlPropertyReader.parseIntOrPercent("7", listener));
        assertEquals(2880, OoxmlPropertyReader.parseMeasure("2in", 7, listener), 1e-9);
        // Three calls pass the listener but only two notify it, so not every successful parse
        // reports.
        assertEquals(2, parsed);
        // Points convert at 20 per point and inches at 1440 per inch. A bare "12.7" comes back as
        // 12, an empty string gives NaN and an unknown unit throws IllegalArgumentException.
        assertEquals(240, OoxmlPropertyReader.parseMeasure("12pt", 7, null), 1e-9);
        assertEquals(12, OoxmlPropertyReader.parseMeasure("12.7", 7, null), 1e-9);
        assertTrue(Double.isNaN(OoxmlPropertyReader.parseMeasure("", 7, null)));
        try {
            OoxmlPropertyReader.parseMeasure("5em", 7, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void readsShading() {
        // An element with no w:val reads as true. readOnOffAttribute on such an element gives the
        // shared OnOffValue.none.
        assertTrue(reader("<w:b/>").readBoolVal());
        assertFalse(reader("<w:b w:val='0'/>").readBoolVal());
        assertSame(OnOffValue.none, reader("<w:i/>").readOnOffAttribute());
        assertEquals(24, reader("<w:sz w:val='24'/>").readIntAttr());
        // readIntVal accepts a measure with a unit, turning 12pt into 240 as parseMeasure does.
        assertEquals(240, reader("<w:spacing w:val='12pt'/>").readIntVal(null));

        // The colour attribute is read as hex into rgb. Fill "auto" maps to the shared
        // ColorValue.AUTO, and pattern "nil" gives 65535.
        Shading shading = reader("<w:shd w:val='pct10' w:color='FF0000' w:fill='auto'/>").readShading();
        assertEquals(3, shading.pattern);
        assertEquals(0xFF0000, shading.color.rgb);
        assertSame(ColorValue.AUTO, shading.fill);
        assertEquals(65535, reader("<w:shd w:val='nil'/>").readShading().pattern);

        RunProperties target = new RunProperties();
        // The char attribute is read as hex and the font is stored on the target. With no
        // attributes the result is 0xF0FF and the font becomes "Symbol", replacing the earlier
        // value.
        assertEquals(0xF0E0, reader("<w:sym w:font='Wingdings' w:char='F0E0'/>").readSymbol(target));
        assertEquals("Wingdings", target.symbolFont);
        assertEquals(0xF0FF, reader("<w:sym/>").readSymbol(target));
        assertEquals("Symbol", target.symbolFont);
    }

    @Test
    public void readsBorders() {
        // "1" makes shadow true and "off" makes frame false. A val of "nil" yields the NIL style
        // even when a size is given.
        BorderAttributes border = reader("<w:top w:val='single' w:sz='4' w:space='1' w:color='00FF00' w:shadow='1' w:frame='off'/>").readBorder();
        assertEquals(4, border.size);
        assertEquals(1, border.space);
        assertEquals(0x00FF00, border.color.rgb);
        assertTrue(border.shadow);
        assertFalse(border.frame);
        assertEquals(BorderAttributes.NIL, reader("<w:top w:val='nil' w:sz='4'/>").readBorder().getStyle());
    }

    @Test
    public void readsWidthsWithAndWithoutType() {
        // A percent width becomes type 2 with 50 stored as 2500. A missing type is read like "dxa"
        // as type 3. "auto" with "1in" gives type 1 and 1440. readOptionalBorder returns null for
        // type "nil".
        BorderSpec percent = reader("<w:tblW w:w='50%' w:type='pct'/>").readBorder(null);
        assertEquals(2, percent.type);
        assertEquals(2500, percent.width);
        BorderSpec twips = reader("<w:tblW w:w='2880' w:type='dxa'/>").readBorder(null);
        assertEquals(3, twips.type);
        assertEquals(2880, twips.width);
        BorderSpec untyped = reader("<w:tblW w:w='2880'/>").readBorder(null);
        assertEquals(3, untyped.type);
        assertEquals(2880, untyped.width);
        BorderSpec inches = reader("<w:tblW w:w='1in' w:type='auto'/>").readBorder(null);
        assertEquals(1, inches.type);
        assertEquals(1440, inches.width);
        assertNull(reader("<w:tblW w:w='0' w:type='nil'/>").readOptionalBorder(null));
    }
}
