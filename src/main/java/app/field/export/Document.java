package app.field.export;

import java.util.BitSet;

/** The root node; its first child is the section that holds the main text. */
public class Document extends Node {
    public StyleCollection styles = new StyleCollection();
    public final Options options = new Options();

    public Document() {
        super(0);
    }

    public Story story() {
        return new Story();
    }

    public final class Story {
        public Section mainText() {
            return (Section) firstChild();
        }
    }

    public static final class Options {
        public final Compatibility compatibility = new Compatibility();
    }

    /** The compatibility options that are switched on, by number. */
    public static final class Compatibility extends BitSet {
        public boolean has(int option) {
            return get(option);
        }
    }
}
