package app.codec;

/**
 * Positions of the known namespace prefixes; a qualified name is looked up by its prefix.
 */
public final class NamespaceIndex {
    public static final NamespaceIndex SHARED = new NamespaceIndex(new NameTable(new String[]{"aml", "wx", "dt", "sl", "w", "wsp", "o", "v", "w10"}));

    private final NameTable prefixes;

    public NamespaceIndex(NameTable prefixes) {
        this.prefixes = prefixes;
    }

    /**
     * Index of the name's prefix (the part before ':'), or defaultIndex when it is not known.
     */
    public int lookup(int defaultIndex, String name) {
        int colon = name.indexOf(':');
        int index = colon < 0 ? -1 : prefixes.indexOf(name.substring(0, colon));
        return index < 0 ? defaultIndex : index;
    }
}
