package app.codec;

public final class Strings {
    /**
     * Replaces each {n} in the pattern with the text of args[n].
     */
    public static String format(String pattern, Object... args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            int open = pattern.indexOf('{', i);
            int close = open < 0 ? -1 : pattern.indexOf('}', open);
            if (close < 0) {
                sb.append(pattern, i, pattern.length());
                break;
            }
            sb.append(pattern, i, open);
            sb.append(args[Integer.parseInt(pattern.substring(open + 1, close))]);
            i = close + 1;
        }
        return sb.toString();
    }
}
