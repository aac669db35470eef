package app.field.export;

/**
 * Owner of nodes; modCount goes up on every change to one of its nodes.
 */
public class NodeOwner {
    public int modCount;
}
