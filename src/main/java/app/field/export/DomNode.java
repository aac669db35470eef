package app.field.export;

/**
 * Node of a document tree, linked to its parent, first child and next sibling.
 */
public class DomNode {
    public DomNode parent;
    public DomNode firstChild;
    public DomNode nextSibling;

    public DomNode getParent() {
        return this.parent;
    }

    public DomNode getFirstChild() {
        return this.firstChild;
    }

    public DomNode getNextSibling() {
        return this.nextSibling;
    }
}
