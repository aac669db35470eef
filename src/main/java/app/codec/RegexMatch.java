package app.codec;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final boolean success;
    private final Matcher matcher;

    RegexMatch(Matcher matcher) {
        this.matcher = matcher;
        this.success = matcher != null;
    }

    public Groups groups() {
        return new Groups();
    }

    public final class Groups {
        /** Group 0 is the whole match; a group that took no part has success false. */
        public RegexGroup groupAt(int index) {
            String value = success ? matcher.group(index) : null;
            return new RegexGroup(value);
        }
    }
}
