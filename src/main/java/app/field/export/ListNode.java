/*
 * Abstract node that keeps an ordered child list, a text string and an owning NodeOwner. setItem
 * places an item, folds string items into text and bumps the owner's modCount. deepCopy returns a
 * copy with its own child list and no owner.
 */
package app.field.export;

import java.util.ArrayList;
import util.Strings;
import util.Util;

public abstract class ListNode extends NodeBase {
    public ArrayList children = new ArrayList();
    public String text;
    public NodeOwner parent;

    public ListNode(int kind, int flags) {
        super(kind, flags);
    }

    @Override
    public final Object duplicate() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int count() {
        return this.children.size();
    }

    @Override
    public final NodeBase deepCopy() {
        // duplicate is a shallow clone, so without the next line the copy would share this node's
        // children list.
        ListNode copy = (ListNode) duplicate();
        copy.children = new ArrayList();
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            Util.add(copy.children, item);
        }
        // With no parent, the copy's setItem calls touch no owner's modCount.
        copy.parent = null;
        return copy;
    }

    @Override
    public String getText() {
        return this.text;
    }

    /**
     * A negative index appends. Otherwise nulls pad the list up to index, so setItem(3, x) on [a]
     * gives [a, null, null, x].
     */
    public final void setItem(int index, Object item) {
        if (index >= 0) {
            while (this.children.size() <= index) {
                Util.add(this.children, null);
            }
            this.children.set(index, item);
        } else {
            Util.add(this.children, item);
        }
        String itemText = item instanceof String ? (String) item : null;
        if (!Strings.isEmpty(itemText)) {
            // Passes the item text, the separator and then the existing text to Strings.concat.
            this.text = Strings.concat(itemText, SplitCallback.SEPARATOR, this.text);
        }
        NodeOwner owner = this.parent;
        if (owner != null) {
            owner.modCount++;
        }
    }
}
