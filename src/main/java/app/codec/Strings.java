package app.codec;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Strings {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)(?::x(\\d+))?\\}");

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean areEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    // Splits at every separator and keeps empty parts, so an empty string gives one element.
    public static String[] split(char separator, String s) {
        return s.split(Pattern.quote(String.valueOf(separator)), -1);
    }

    // Prints a warning to stderr; {n} is replaced by argument n, {n:xW} by its hex form padded to W digits.
    public static void warn(String format, Object... args) {
        Matcher m = PLACEHOLDER.matcher(format);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Object arg = args[Integer.parseInt(m.group(1))];
            String text = m.group(2) == null ? String.valueOf(arg) : String.format("%0" + m.group(2) + "x", arg);
            m.appendReplacement(sb, Matcher.quoteReplacement(text));
        }
        m.appendTail(sb);
        System.err.println(sb);
    }
}
