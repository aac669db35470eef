package app.field.export;

import util.KeywordTable;

/** Keywords that each stand for a property value. */
public final class KeywordValueTable extends KeywordTable {
    private final int[] values;

    public KeywordValueTable(String[] keywords, int[] values) {
        super(keywords);
        this.values = values;
    }

    /** Returns the keyword's value, or Integer.MIN_VALUE when the keyword is not listed. */
    public int lookup(String keyword) {
        int index = indexOf(keyword);
        return index < 0 ? Integer.MIN_VALUE : values[index];
    }
}
