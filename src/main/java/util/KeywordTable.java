package util;

/**
 * Fixed table of keywords, indexed by position.
 */
public final class KeywordTable {
    public final String[] keywords;

    public KeywordTable(String[] keywords) {
        this.keywords = keywords;
    }
}
