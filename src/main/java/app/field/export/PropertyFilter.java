package app.field.export;

/**
 * Decides which properties pass from one node to another. Flag 1 lets character properties
 * (keys below 1000) through, flag 2 paragraph properties.
 */
public abstract class PropertyFilter implements ModifierRule {
    public final int flags;
    public final ModifierHost host;
    public Object styleSet;

    public PropertyFilter(int flags, ModifierHost host) {
        this.flags = flags;
        this.host = host;
    }

    public boolean isAllowed(int key, Object value, StyledNode node) {
        return (flags & (key < 1000 ? 1 : 2)) != 0;
    }

    /**
     * True for a value that says nothing beyond the default: null, off, false or zero.
     */
    public static boolean isDefaultValue(int key, Object value) {
        return value == null || value == OnOffValue.OFF || Boolean.FALSE.equals(value)
                || value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    /**
     * Copies the owner's allowed properties into the source.
     */
    public void copyProperties(StyledNode owner, StyledNode source) {
        PropertyMap properties = owner.properties;
        for (int i = 0; i < properties.getCount(); i++) {
            int key = properties.keyAt(i);
            Object value = properties.get(key);
            if (isAllowed(key, value, owner)) {
                source.properties.put(key, value);
            }
        }
    }

    /**
     * Places the source state under the owner.
     */
    public void bindState(ContainerState owner, ContainerState source) {
        source.parent = owner;
    }

    /**
     * True when an enclosing styled node sets the key.
     */
    public boolean isInherited(int key, StyledNode node) {
        for (ContainerState p = node.parent; p != null; p = p.parent) {
            if (p instanceof StyledNode && ((StyledNode) p).properties.get(key) != null) {
                return true;
            }
        }
        return false;
    }
}
