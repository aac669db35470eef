package app.codec;

/** A fixed list of names; indexOf comes from util's keyword table. */
public class NameTable extends util.KeywordTable {
    public NameTable(String[] names) {
        super(names);
    }

    public String nameAt(int index) {
        return keywords[index];
    }
}
