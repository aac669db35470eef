/*
 * Compiles a regular expression once with the given flags; matches then tests a whole string
 * against it.
 */
package util;

import java.util.regex.Pattern;

public class RegexPattern {
    private final Pattern pattern;

    public RegexPattern(String regex, int flags) {
        pattern = Pattern.compile(regex, flags);
    }

    /**
     * True when the whole string matches.
     */
    public boolean matches(String s) {
        return pattern.matcher(s).matches();
    }
}
