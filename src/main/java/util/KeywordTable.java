package util;

import java.util.HashMap;

public class KeywordTable {
    private final HashMap<String, Integer> indexes = new HashMap<>();

    public KeywordTable(String[] keywords) {
        for (int i = keywords.length - 1; i >= 0; i--) {
            indexes.put(keywords[i], i);
        }
    }

    /**
     * Position of the keyword in the table, or -1.
     */
    public int indexOf(String keyword) {
        Integer index = keyword == null ? null : indexes.get(keyword);
        return index == null ? -1 : index;
    }
}
