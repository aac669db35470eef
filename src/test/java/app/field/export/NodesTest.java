/*
 * Checks how ListNode stores children by index, builds its text, counts changes on its owner and
 * deep-copies itself. Also checks OnlyChildSelector against small DomNode trees wired by hand
 * through parent, firstChild and nextSibling.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class NodesTest {
    @Test
    public void listNodeSetsChildrenAndText() {
        NodeOwner owner = new NodeOwner();
        ListNode node = new ListNode(1, 0) {
        };
        node.parent = owner;
        node.setItem(0, "a");
        // Index -1 appends after "a". Index 4, beyond the end, pads the gap with nulls.
        node.setItem(-1, "b");
        Integer x = 7;
        node.setItem(4, x);
        assertEquals(Arrays.asList("a", "b", null, null, x), node.children);
        assertEquals(5, node.count());
        String sep = SplitCallback.SEPARATOR;
        // The text holds only the two strings, each followed by the separator, with "b" first. The
        // nulls and the Integer add nothing.
        assertEquals("b" + sep + "a" + sep, node.getText());
        // Each of the three setItem calls raises the owner's modCount once.
        assertEquals(3, owner.modCount);

        // The copy has an equal but separate children list and no parent. Edits to it leave the
        // original list and the owner's modCount untouched.
        ListNode copy = (ListNode) node.deepCopy();
        assertNotSame(node.children, copy.children);
        assertEquals(node.children, copy.children);
        assertNull(copy.parent);
        copy.setItem(0, "c");
        assertEquals("a", node.children.get(0));
        assertEquals(3, owner.modCount);
    }

    @Test
    public void onlyChildSelectorMatchesSoleChild() {
        OnlyChildSelector selector = new OnlyChildSelector();
        assertEquals("only-child", selector.getName());
        assertEquals(":only-child", selector.getPseudoName());

        DomNode ul = new DomNode();
        DomNode li = new DomNode();
        li.parent = ul;
        ul.firstChild = li;
        // A node matches only if it has a parent whose sole child it is. The root ul fails, and
        // once li2 is chained as a sibling both children fail.
        assertTrue(selector.matches(li, 0));
        assertFalse(selector.matches(ul, 0));

        DomNode li2 = new DomNode();
        li2.parent = ul;
        li.nextSibling = li2;
        assertFalse(selector.matches(li, 0));
        assertFalse(selector.matches(li2, 0));
    }
}
