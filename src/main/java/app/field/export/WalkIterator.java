package app.field.export;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a tree in document order from a start node.
 */
public final class WalkIterator implements Iterator<ContainerState> {
    private final ContainerState root;
    private ContainerState current;
    private Boolean pending;

    public WalkIterator(ContainerState root, ContainerState start) {
        this.root = root;
        this.current = start;
    }

    /**
     * Moves to the next node: into the current node's children when enterChildren is set, else
     * to its next sibling or an ancestor's; with stayInside the walk ends at the root's end.
     */
    public boolean moveNext(boolean enterChildren, boolean stayInside) {
        ContainerState node = current;
        if (enterChildren && !node.children.isEmpty()) {
            current = node.children.get(0);
            return true;
        }
        while (node != null && !(stayInside && node == root)) {
            ContainerState parent = node.parent;
            if (parent == null) {
                break;
            }
            int index = parent.children.indexOf(node);
            if (index + 1 < parent.children.size()) {
                current = parent.children.get(index + 1);
                return true;
            }
            node = parent;
        }
        return false;
    }

    public ContainerState current() {
        return current;
    }

    @Override
    public boolean hasNext() {
        if (pending == null) {
            pending = moveNext(true, true);
        }
        return pending;
    }

    @Override
    public ContainerState next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        pending = null;
        return current;
    }
}
