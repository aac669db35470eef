package app.field.export;

/**
 * The properties a node's style gives it.
 */
public final class StyleResolver {
    private final PropertyMap[] levels;

    private StyleResolver(PropertyMap[] levels) {
        this.levels = levels;
    }

    /**
     * Level 0 holds the node's style properties; with inherited, also those of the styles it is
     * based on, the nearest style winning.
     */
    public static StyleResolver resolve(StyledNode node, boolean inherited) {
        PropertyMap merged = new PropertyMap();
        for (StyleSet style = node.style; style != null; style = inherited ? style.basedOn : null) {
            PropertyMap own = style.properties;
            for (int i = 0; i < own.getCount(); i++) {
                int key = own.keyAt(i);
                if (merged.get(key) == null) {
                    merged.put(key, own.get(key));
                }
            }
        }
        return new StyleResolver(new PropertyMap[]{merged});
    }

    public PropertyMap propertiesAt(int level) {
        return levels[level];
    }
}
