package app.codec;

public final class TextUtil {
    /** Appends the text; null appends nothing. */
    public static void append(String text, StringBuilder sb) {
        if (text != null) sb.append(text);
    }
}
