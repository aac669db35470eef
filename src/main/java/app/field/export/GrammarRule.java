package app.field.export;

import matching.MatchCount;

/**
 * A named grammar rule over a group of terms.
 */
public abstract class GrammarRule {
    public final TermGroup group;
    public final String name;
    public final boolean flag;

    public GrammarRule(TermGroup group, String name, boolean flag) {
        this.group = group;
        this.name = name;
        this.flag = flag;
    }

    /**
     * The group matched by the whole list, or null.
     */
    public abstract TermGroup matchSingle(TermList terms, boolean flag);

    /**
     * The match starting at term i, or null; matchCount gets the number of terms used.
     */
    public abstract MatchResult matchAt(TermList terms, int i, boolean flag, boolean flag2, MatchCount matchCount);
}
