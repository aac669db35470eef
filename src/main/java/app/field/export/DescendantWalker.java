package app.field.export;

import java.util.Iterator;

/**
 * The descendants of a root, in document order, starting after a given node.
 */
public final class DescendantWalker implements Iterable<ContainerState> {
    private final ContainerState root;
    private final ContainerState start;

    public DescendantWalker(ContainerState root, ContainerState start) {
        this.root = root;
        this.start = start;
    }

    @Override
    public Iterator<ContainerState> iterator() {
        return new WalkIterator(root, start);
    }
}
