package app.field.export;

/**
 * Test of one term.
 */
public interface TermPredicate {
    boolean matches(Term term, boolean flag);
}
