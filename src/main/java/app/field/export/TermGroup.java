package app.field.export;

/**
 * A group of terms over one list.
 */
public class TermGroup {
    public final TermList terms;

    public TermGroup(TermList terms) {
        this.terms = terms;
    }

    /**
     * Group of the one term.
     */
    public TermGroup(Term term) {
        this(new TermList());
        this.terms.addTerm(term);
        this.terms.finish();
    }

    /**
     * Wraps the other group's list.
     */
    public TermGroup(TermGroup group) {
        this(group.terms);
    }

    /**
     * Writes the terms separated by single spaces.
     */
    public void format(StringBuilder sb) {
        for (int i = 0; i < this.terms.items.size(); i++) {
            if (i > 0) {
                sb.append(" ");
            }
            this.terms.termAt(i).appendTo(sb);
        }
    }
}
