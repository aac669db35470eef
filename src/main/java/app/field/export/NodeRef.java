package app.field.export;

/** Points at a node by its index. */
public final class NodeRef {
    public final int index;

    public NodeRef(int index) {
        this.index = index;
    }
}
