package app.codec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled pattern. The option bit 2 is multiline; others change nothing here.
 */
public final class RegexPattern {
    private final Pattern pattern;

    public RegexPattern(String regex, int options) {
        int flags = 0;
        if ((options & 2) != 0) flags |= Pattern.MULTILINE;
        pattern = Pattern.compile(regex, flags);
    }

    /** The first match in the text. */
    public RegexMatch match(String text) {
        Matcher m = pattern.matcher(text);
        return new RegexMatch(m.find() ? m : null);
    }

    /** The first match in the text, or an empty BracketMatch. */
    public BracketMatch find(String text) {
        Matcher m = pattern.matcher(text);
        return new BracketMatch(m.find() ? m.group() : null);
    }

    /** Whether the whole text matches. */
    public boolean isValid(String text) {
        return pattern.matcher(text).matches();
    }

    public String replaceAll(String text, String replacement) {
        return pattern.matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
