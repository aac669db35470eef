/*
 * Holds an array of counter items, plus the keyword table naming its three recognised words.
 */
package app.field.export;

import util.KeywordTable;

public final class CounterDefinition {
    public static final KeywordTable keywords = new KeywordTable(new String[]{"attr", "counter", "counters"});
    public CounterItem[] counters;
}
