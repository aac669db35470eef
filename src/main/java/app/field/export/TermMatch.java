/*
 * Records the matched TermGroup together with the rule's name and a flag, all fixed when it is
 * built.
 */
package app.field.export;

/**
 * The group a named rule matched.
 */
public final class TermMatch extends MatchResult {
    public final TermGroup group;
    public final String name;
    public final boolean flag;

    public TermMatch(TermGroup group, String name, boolean flag) {
        this.group = group;
        this.name = name;
        this.flag = flag;
    }
}
