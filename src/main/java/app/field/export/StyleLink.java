package app.field.export;

/** Pairs of style name indexes: parents[i] is linked to children[i]. */
public class StyleLink {
    public int type;
    public int[] parents;
    public int[] children;
}
