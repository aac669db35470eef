package app.field.export;

import java.util.ArrayList;

/** A document tree node; nodeType is 0 for a document, 7 a section, 8 a paragraph, 9 an inline, 35 a table. */
public class Node {
    public Node parent;
    public final ArrayList<Node> children = new ArrayList<>();
    private final int type;

    public Node(int type) {
        this.type = type;
    }

    public int nodeType() {
        return type;
    }

    public Node firstChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    public Node nextSibling() {
        return sibling(1);
    }

    public Node previousSibling() {
        return sibling(-1);
    }

    private Node sibling(int step) {
        if (parent == null) {
            return null;
        }
        int i = parent.children.indexOf(this) + step;
        return i >= 0 && i < parent.children.size() ? parent.children.get(i) : null;
    }

    /** The next sibling that is an Inline. */
    public Node nextInline() {
        Node n = nextSibling();
        while (n != null && !(n instanceof Inline)) {
            n = n.nextSibling();
        }
        return n;
    }

    /** The nearest ancestor of the given node type, or null. */
    public Node ancestor(int nodeType) {
        Node n = parent;
        while (n != null && n.type != nodeType) {
            n = n.parent;
        }
        return n;
    }
}
