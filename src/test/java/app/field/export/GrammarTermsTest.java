/*
 * Checks three grammar pieces: how QuadTerm prints its four terms, how OptionalSequence builds a
 * finished TermList that skips null terms, and how an anonymous NodeMatcher matches a single term
 * through its predicate. The quad helper turns four strings into printed text, so each assertion
 * reads as input and expected output.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import matching.MatchCount;
import org.junit.Test;

public class GrammarTermsTest {
    /**
     * Sets the four slots directly on a QuadTerm over an empty TermList, then returns whatever
     * format appends to a fresh builder.
     */
    private static String quad(String a, String b, String c, String d) {
        QuadTerm quad = new QuadTerm(new TermList());
        quad.first = new Term(a);
        quad.second = new Term(b);
        quad.third = new Term(c);
        quad.fourth = new Term(d);
        StringBuilder sb = new StringBuilder();
        quad.format(sb);
        return sb.toString();
    }

    @Test
    public void quadTermCollapsesRepeatedTerms() {
        // Equal terms print once and an a,b,a,b pair prints twice. A repeated fourth term after
        // a,b,c is dropped, but a,a,a,b prints all four, so a repeat is not removed in every
        // position.
        assertEquals("a", quad("a", "a", "a", "a"));
        assertEquals("a b", quad("a", "b", "a", "b"));
        assertEquals("a b c", quad("a", "b", "c", "b"));
        assertEquals("a b c d", quad("a", "b", "c", "d"));
        assertEquals("a a a b", quad("a", "a", "a", "b"));
    }

    @Test
    public void optionalSequenceSkipsMissingTerms() {
        Term a = new Term("a");
        Term c = new Term("c");
        // The null middle term is left out of items. The list is marked finished even when all
        // three terms are null.
        OptionalSequence seq = new OptionalSequence(a, null, c);
        assertEquals(Arrays.asList(a, c), seq.terms.items);
        assertTrue(seq.terms.finished);
        StringBuilder sb = new StringBuilder();
        seq.format(sb);
        assertEquals("a c", sb.toString());

        OptionalSequence none = new OptionalSequence(null, null, null);
        assertTrue(none.terms.items.isEmpty());
        assertTrue(none.terms.finished);

        // The copy constructor reuses the same TermList object instead of building a new one.
        assertSame(seq.terms, new OptionalSequence(seq).terms);
    }

    @Test
    public void nodeMatcherMatchesOneTerm() {
        // The predicate gets the term and the boolean passed to matchSingle or matchAt. It accepts
        // only when that flag is true and the text ends in "px".
        NodeMatcher rule = new NodeMatcher("len", false, null, (t, z) -> z && t.text.endsWith("px")) {
        };
        TermList one = new TermList();
        one.addTerm(new Term("12px"));
        TermList two = new TermList();
        two.addTerm(new Term("em"));
        two.addTerm(new Term("3px"));

        // matchSingle succeeds only for a list holding exactly one passing term. The two-term list
        // gives null even though its second term would pass.
        assertSame(one.termAt(0), rule.matchSingle(one, true).terms.termAt(0));
        assertNull(rule.matchSingle(one, false));
        assertNull(rule.matchSingle(two, true));

        MatchCount count = new MatchCount();
        // matchAt tests only the term at the given index and raises count on success. After the
        // failed call at index 0, the count reads 0 again.
        TermMatch match = (TermMatch) rule.matchAt(two, 1, false, true, count);
        assertEquals(1, count.count);
        assertEquals("len", match.name);
        assertSame(two.termAt(1), match.group.terms.termAt(0));
        assertNull(rule.matchAt(two, 0, false, true, count));
        assertEquals(0, count.count);
    }
}
