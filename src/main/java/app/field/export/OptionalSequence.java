package app.field.export;

public final class OptionalSequence extends TermGroup {
    public OptionalSequence(TermGroup group) {
        super(group);
    }

    /**
     * Null terms are skipped. If all three are null, the result is an empty finished list.
     */
    private static TermList buildTerms(Term ee, Term ee2, Term ee3) {
        TermList terms = new TermList();
        if (ee != null) {
            terms.addTerm(ee);
        }
        if (ee2 != null) {
            terms.addTerm(ee2);
        }
        if (ee3 != null) {
            terms.addTerm(ee3);
        }
        terms.finish();
        return terms;
    }

    public OptionalSequence(Term ee, Term ee2, Term ee3) {
        super(buildTerms(ee, ee2, ee3));
    }
}
