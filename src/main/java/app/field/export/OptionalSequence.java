/*
 * A TermGroup built either from an existing group or from up to three terms. Null terms are
 * skipped, so (a, null, c) yields a finished list of a and c.
 */
package app.field.export;

public final class OptionalSequence extends TermGroup {
    public OptionalSequence(TermGroup group) {
        super(group);
    }

    private static TermList buildTerms(Term first, Term second, Term third) {
        TermList terms = new TermList();
        if (first != null) {
            terms.addTerm(first);
        }
        if (second != null) {
            terms.addTerm(second);
        }
        if (third != null) {
            terms.addTerm(third);
        }
        terms.finish();
        return terms;
    }

    public OptionalSequence(Term first, Term second, Term third) {
        super(buildTerms(first, second, third));
    }
}
