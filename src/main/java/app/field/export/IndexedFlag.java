/*
 * An OwnedItem that carries a public enabled flag and index, false and 0 until set.
 */
package app.field.export;

public final class IndexedFlag extends OwnedItem {
    public boolean enabled;
    public int index;

    public IndexedFlag(NodeOwner owner) {
        super(owner);
    }
}
