/*
 * Grammar rule that matches one Term by testing it with a TermPredicate. matchSingle accepts only
 * a one-item list. matchAt tests the term at position i and records 1 or 0 in matchCount.
 */
package app.field.export;

import matching.MatchCount;

public abstract class NodeMatcher extends GrammarRule {
    public final TermPredicate predicate;

    public NodeMatcher(String name, boolean flag, Term term, TermPredicate predicate) {
        // With a null term the rule gets no TermGroup of its own.
        super(term != null ? new TermGroup(term) : null, name, flag);
        this.predicate = predicate;
    }

    @Override
    public final TermGroup matchSingle(TermList terms, boolean z) {
        if (terms.items.size() != 1) {
            return null;
        }
        Term e = terms.termAt(0);
        if (this.predicate.matches(e, z)) {
            return new TermGroup(e);
        }
        return null;
    }

    @Override
    public final MatchResult matchAt(TermList terms, int i, boolean z, boolean z2, MatchCount matchCount) {
        TermGroup group;
        Term e = terms.termAt(i);
        if (this.predicate.matches(e, z2)) {
            group = new TermGroup(e);
        } else {
            group = null;
        }
        if (group != null) {
            matchCount.count = 1;
            // z goes into the TermMatch, while z2 went to the predicate.
            return new TermMatch(group, this.name, z);
        }
        matchCount.count = 0;
        return null;
    }
}
