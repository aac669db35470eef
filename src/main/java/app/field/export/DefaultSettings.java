/*
 * Builds one static table of default settings entries keyed by small integers when the class
 * loads. The constructor only forwards its LayoutState to SettingsBase, and every instance reads
 * the same table.
 */
package app.field.export;

public final class DefaultSettings extends SettingsBase {
    /**
     * Holds 18 entries after the static block runs.
     */
    public static final IntTable table = new IntTable(19);

    static {
        // Keys come in runs of three: 1-3, 9-11, 17-19, 25-27, 33-35 and 41-43. In the first four
        // runs the line spec follows the position within the run: 0 with 25.0, then 0 with 5.0,
        // then Amounts.PATTERN with 25.0. The runs differ in fill and Mode. 1-3 have FillSpec(12)
        // and no Mode, and 9-11 add Mode(0). 17-19 drop the fill and use Mode(1), and 25-27 use
        // Mode(2).
        table.put(1, new Specs.SettingsEntry(new FillSpec(12, (Amount) null), new Specs.LineSpec(0, 0, Amounts.absolute(25.0)), 27, null));
        table.put(2, new Specs.SettingsEntry(new FillSpec(12, (Amount) null), new Specs.LineSpec(0, 0, Amounts.absolute(5.0)), 27, null));
        table.put(3, new Specs.SettingsEntry(new FillSpec(12, (Amount) null), new Specs.LineSpec(0, Amounts.PATTERN, Amounts.absolute(25.0)), 27, null));
        table.put(9, new Specs.SettingsEntry(new FillSpec(12, (Amount) null), new Specs.LineSpec(0, 0, Amounts.absolute(25.0)), 27, new Mode(0)));
        table.put(10, new Specs.SettingsEntry(new FillSpec(12, (Amount) null), new Specs.LineSpec(0, 0, Amounts.absolute(5.0)), 27, new Mode(0)));
        table.put(11, new Specs.SettingsEntry(new FillSpec(12, (Amount) null), new Specs.LineSpec(0, Amounts.PATTERN, Amounts.absolute(25.0)), 27, new Mode(0)));
        table.put(17, new Specs.SettingsEntry(null, new Specs.LineSpec(2, 0, Amounts.absolute(25.0)), 27, new Mode(1)));
        table.put(18, new Specs.SettingsEntry(null, new Specs.LineSpec(2, 0, Amounts.absolute(5.0)), 27, new Mode(1)));
        table.put(19, new Specs.SettingsEntry(null, new Specs.LineSpec(2, Amounts.PATTERN, Amounts.absolute(25.0)), 27, new Mode(1)));
        table.put(25, new Specs.SettingsEntry(null, new Specs.LineSpec(2, 0, Amounts.absolute(25.0)), 27, new Mode(2)));
        table.put(26, new Specs.SettingsEntry(null, new Specs.LineSpec(2, 0, Amounts.absolute(5.0)), 27, new Mode(2)));
        table.put(27, new Specs.SettingsEntry(null, new Specs.LineSpec(2, Amounts.PATTERN, Amounts.absolute(25.0)), 27, new Mode(2)));
        // 33 and 34 are identical, with line spec (0, 1, null). Key 35 moves the PATTERN/25.0
        // variation into its fill instead.
        table.put(33, new Specs.SettingsEntry(new FillSpec(0, (Amount) null), new Specs.LineSpec(0, 1, null), 27, null));
        table.put(34, new Specs.SettingsEntry(new FillSpec(0, (Amount) null), new Specs.LineSpec(0, 1, null), 27, null));
        table.put(35, new Specs.SettingsEntry(new FillSpec(Amounts.PATTERN, Amounts.absolute(25.0)), new Specs.LineSpec(0, 1, null), 27, null));
        // 41-43 match 25-27, except that key 42 uses line spec (2, 1, null) in place of the 5.0
        // amount.
        table.put(41, new Specs.SettingsEntry(null, new Specs.LineSpec(2, 0, Amounts.absolute(25.0)), 27, new Mode(2)));
        table.put(42, new Specs.SettingsEntry(null, new Specs.LineSpec(2, 1, null), 27, new Mode(2)));
        table.put(43, new Specs.SettingsEntry(null, new Specs.LineSpec(2, Amounts.PATTERN, Amounts.absolute(25.0)), 27, new Mode(2)));
    }

    public DefaultSettings(LayoutState layoutState) {
        super(layoutState);
    }
}
