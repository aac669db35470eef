package app.field.export;

/**
 * Converts between zero-based column indexes and spreadsheet column letters: 0 is "A", 25 "Z",
 * 26 "AA".
 */
public final class ColumnNames {
    public static int indexOf(String name) {
        int index = 0;
        for (int i = 0; i < name.length(); i++) {
            index = index * 26 + (Character.toUpperCase(name.charAt(i)) - 'A' + 1);
        }
        return index - 1;
    }

    /** Null for a negative index. */
    public static String nameOf(int index) {
        if (index < 0) return null;
        StringBuilder sb = new StringBuilder();
        for (int n = index + 1; n > 0; n = (n - 1) / 26) {
            sb.insert(0, (char) ('A' + (n - 1) % 26));
        }
        return sb.toString();
    }
}
