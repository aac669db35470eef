package app.field.export;

import java.util.ArrayList;

/**
 * Terms in order. Once finished, no more terms can be added.
 */
public final class TermList {
    public final ArrayList items = new ArrayList();
    public boolean finished;

    public Term termAt(int i) {
        return (Term) this.items.get(i);
    }

    public void addTerm(Term term) {
        if (this.finished) {
            throw new IllegalStateException("The term list is finished.");
        }
        this.items.add(term);
    }

    public void finish() {
        this.finished = true;
    }
}
