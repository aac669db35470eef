package app.codec;

/** The keyword table of util, reached by the files that import app.codec.*. */
public class KeywordTable extends util.KeywordTable {
    public KeywordTable(String[] keywords) {
        super(keywords);
    }
}
