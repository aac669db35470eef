/*
 * A block of kind 7 whose first and last paragraphs are found by scanning its children from either
 * end, skipping other nodes.
 */
package app.field.export;

public class Section extends Block {
    public Section() {
        super(7);
    }

    public Paragraph firstParagraph() {
        for (Node child : children) {
            if (child instanceof Paragraph) {
                return (Paragraph) child;
            }
        }
        // Null when no child is a paragraph.
        return null;
    }

    public Paragraph lastParagraph() {
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i) instanceof Paragraph) {
                return (Paragraph) children.get(i);
            }
        }
        return null;
    }
}
