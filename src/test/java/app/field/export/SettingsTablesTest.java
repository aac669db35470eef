/*
 * Pins selected entries of DefaultSettings.table and LineBreakRules.RULES: fill kinds, absolute or
 * relative line amounts, modes, shared pattern objects, and indexes that have no entry. Entries
 * are fetched by index and cast to their entry type.
 */
package app.field.export;

import static org.junit.Assert.*;

import app.compress.BreakRule;
import org.junit.Test;

public class SettingsTablesTest {
    @Test
    public void defaultSettingsEntries() {
        // get returns the entry at an index, and has reports false for indexes with none, such as
        // 4 here and 20 below.
        Specs.SettingsEntry e = (Specs.SettingsEntry) DefaultSettings.table.get(2);
        assertEquals(12, e.fill.kind);
        assertEquals(5.0, e.line.amount.value, 0);
        assertFalse(e.line.amount.relative);
        assertEquals(27, e.code);
        assertNull(e.mode);
        e = (Specs.SettingsEntry) DefaultSettings.table.get(42);
        assertNull(e.fill);
        assertEquals(1, e.line.style);
        assertNull(e.line.amount);
        assertEquals(2, e.mode.value);
        e = (Specs.SettingsEntry) DefaultSettings.table.get(35);
        // Checked by identity: the fill holds the shared Amounts.PATTERN instance, not a copy.
        assertSame(Amounts.PATTERN, e.fill.pattern);
        e = (Specs.SettingsEntry) DefaultSettings.table.get(3);
        assertEquals(25.0, e.line.amount.value, 0);
        assertFalse(e.line.amount.relative);
        assertFalse(DefaultSettings.table.has(4));
    }

    @Test
    public void lineBreakRuleEntries() {
        BreakRule r = (BreakRule) LineBreakRules.RULES.get(1);
        assertEquals(12, r.fill.kind);
        assertEquals(0, r.line.kind);
        assertEquals(85.0, r.line.amount.value, 0);
        assertFalse(r.line.amount.relative);
        assertNull(r.mode);
        r = (BreakRule) LineBreakRules.RULES.get(35);
        // Rule 35 uses the same DEFAULT_CLASSES object for fill and line, and its amount is
        // relative, unlike rules 1 and 42.
        assertSame(BreakUnits.DEFAULT_CLASSES, r.fill.pattern);
        assertSame(BreakUnits.DEFAULT_CLASSES, r.line.pattern);
        assertTrue(r.line.amount.relative);
        r = (BreakRule) LineBreakRules.RULES.get(19);
        // Rule 19 has no fill but carries mode 1.
        assertNull(r.fill);
        assertEquals(1, r.mode.value);
        r = (BreakRule) LineBreakRules.RULES.get(42);
        assertEquals(95.0, r.line.amount.value, 0);
        assertFalse(LineBreakRules.RULES.has(20));
    }
}
