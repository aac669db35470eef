package app.field.export;

/**
 * Item that belongs to a NodeOwner.
 */
public abstract class OwnedItem {
    public final NodeOwner owner;

    public OwnedItem(NodeOwner owner) {
        this.owner = owner;
    }
}
