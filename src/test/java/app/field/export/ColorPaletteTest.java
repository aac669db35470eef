/*
 * Tests ColorPalette reading a color from a number format's bracket token, and choosing the
 * section of a format by the sign of a value.
 */
package app.field.export;

import static org.junit.Assert.*;

import app.codec.Color;
import org.junit.Test;

public class ColorPaletteTest {
    @Test
    public void parseColorNameUsesFirstBracketToken() {
        // Names match without regard to case, and "Color 9" may hold a space. An unknown name, a
        // format with no brackets, or a non-color token such as [h] gives Color.DEFAULT.
        assertSame(Color.RED, ColorPalette.parseColorName("[Red]0"));
        assertSame(Color.RED, ColorPalette.parseColorName("[RED]0"));
        assertSame(Color.COLOR_9, ColorPalette.parseColorName("[Color 9]#,##0"));
        assertEquals(0xFF9999FF, ColorPalette.parseColorName("[Color17]0").argb);
        assertSame(Color.DEFAULT, ColorPalette.parseColorName("[Purple]0"));
        assertSame(Color.DEFAULT, ColorPalette.parseColorName("0.00"));
        assertSame(Color.DEFAULT, ColorPalette.parseColorName("[h]:mm"));
        // [Green] is Excel's bright green, slot 4.
        assertEquals(0xFF00FF00, ColorPalette.parseColorName("[Green]0").argb);
        assertSame(ColorPalette.parseColorName("[Color4]0"), ColorPalette.parseColorName("[Green]0"));
    }

    @Test
    public void colorForValuePicksSection() {
        // Sections are split on ';'. With two sections -5 takes the second and 0 the first; with
        // three, 3 takes the first and 0 the third.
        assertSame(Color.RED, ColorPalette.colorForValue(-5, "[Blue]0;[Red]0"));
        assertSame(Color.BLUE, ColorPalette.colorForValue(0, "[Blue]0;[Red]0"));
        assertSame(Color.BLUE, ColorPalette.colorForValue(3, "[Blue]0;[Red]0;[Cyan]0"));
        assertSame(Color.CYAN, ColorPalette.colorForValue(0, "[Blue]0;[Red]0;[Cyan]0"));
    }
}
