package app.field.export;

/**
 * A style: its own properties and the style it is based on, within its document's table.
 */
public class StyleSet {
    public final StyleTable base;
    public final PropertyMap properties = new PropertyMap();
    public StyleSet basedOn;

    public StyleSet(StyleTable base, int id) {
        this.base = base;
        base.styles.put(id, this);
    }

    /**
     * The value of the key here, or, when inherited is true, from the styles it is based on.
     */
    public Object lookup(int key, boolean inherited) {
        Object value = properties.get(key);
        return value == null && inherited && basedOn != null ? basedOn.lookup(key, true) : value;
    }
}
