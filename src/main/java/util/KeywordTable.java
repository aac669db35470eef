package util;

/** A fixed list of keywords; a keyword's index is its position in the list. */
public class KeywordTable {
    public final String[] keywords;

    public KeywordTable(String[] keywords) {
        this.keywords = keywords;
    }

    /** Returns the position of the keyword (compared exactly), or -1 when it is not listed. */
    public final int indexOf(String keyword) {
        for (int i = 0; i < keywords.length; i++) {
            if (keywords[i].equals(keyword)) {
                return i;
            }
        }
        return -1;
    }
}
