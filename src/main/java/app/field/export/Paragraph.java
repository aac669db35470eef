package app.field.export;

import app.model.BooleanRef;
import app.props.ParagraphProps;

public class Paragraph extends Block {
    /** The paragraph's own properties; extra is its style index. */
    public final CharProps props = new CharProps();
    /** The line height in points of the paragraph mark. */
    public double markHeight;
    public final ListInfo listInfo = new ListInfo();

    public Paragraph() {
        super(8);
    }

    public Document document() {
        return (Document) ancestor(0);
    }

    public Node firstInline() {
        Node first = firstChild();
        return first == null || first instanceof Inline ? first : first.nextInline();
    }

    /** Widens the first..last range of line heights by the content's; hidden content only sets hidden. */
    public static void measureContent(Inline inline, DoubleRef first, DoubleRef last, BooleanRef hidden) {
        measure(inline.height, inline.hidden, first, last, hidden);
    }

    public static void measureContent(Paragraph paragraph, DoubleRef first, DoubleRef last, BooleanRef hidden) {
        measure(paragraph.markHeight, false, first, last, hidden);
    }

    private static void measure(double height, boolean isHidden, DoubleRef first, DoubleRef last, BooleanRef hidden) {
        hidden.value |= isHidden;
        if (!isHidden) {
            first.value = Math.min(first.value, height);
            last.value = Math.max(last.value, height);
        }
    }

    public ParagraphProps paragraphProps() {
        return new ParagraphProps(props, document().styles);
    }

    public Block previousBlock() {
        Node n = previousSibling();
        while (n != null && !(n instanceof Block)) {
            n = n.previousSibling();
        }
        return (Block) n;
    }

    public Block nextBlock() {
        Node n = nextSibling();
        while (n != null && !(n instanceof Block)) {
            n = n.nextSibling();
        }
        return (Block) n;
    }

    /** Depth 0 is the paragraph's style, 1 its base style, and so on; null past the end of the chain. */
    public Style styleAt(int depth) {
        StyleCollection styles = document().styles;
        Style style = styles.getStyle(props.extra, false);
        for (int i = 0; i < depth && style != null; i++) {
            style = styles.getStyle(style.getBaseStyle(), false);
        }
        return style;
    }

    /** Bit 1 takes the paragraph's own properties, bit 2 its style's; own ones win. */
    public CharProps props(int levels) {
        CharProps result = new CharProps();
        Style style = styleAt(0);
        if ((levels & 2) != 0 && style != null) {
            result.properties.putAll(style.charProps.properties);
        }
        if ((levels & 1) != 0) {
            result.properties.putAll(props.properties);
        }
        result.setExtra(props.extra);
        return result;
    }

    public Object getAttribute(int key, int levels) {
        return props(levels).get(key);
    }

    public final class ListInfo {
        public int level() {
            return (Integer) props.get(50);
        }
    }
}
