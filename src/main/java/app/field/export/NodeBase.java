package app.field.export;

/**
 * Cloneable node with a kind and flags.
 */
public abstract class NodeBase implements Cloneable {
    public final int kind;
    public final int flags;

    public NodeBase(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Shallow copy.
     */
    public abstract Object duplicate();

    public abstract int count();

    public abstract NodeBase deepCopy();

    public abstract String getText();
}
