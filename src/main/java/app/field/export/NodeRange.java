package app.field.export;

/** A run of nodes from a begin node to an end node. */
public interface NodeRange {
    NodeRefs math = new NodeRefs();

    NodeRef getBeginNode();

    NodeRef getEndNode();

    final class NodeRefs {
        public NodeRef beginNode(Integer start) {
            return new NodeRef(start);
        }

        /** The node just past the last of count nodes from start. */
        public NodeRef endNode(Integer start, Integer count) {
            return new NodeRef(start + count);
        }
    }
}
