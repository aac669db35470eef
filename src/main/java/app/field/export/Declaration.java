/*
 * A set of CSS properties, with a shared EMPTY instance backed by an empty map.
 */
package app.field.export;

public class Declaration {
    public static final Declaration EMPTY = new Declaration(new PropertyMap());

    public final PropertyMap properties;

    public Declaration(PropertyMap properties) {
        this.properties = properties;
    }

    public int getCount() {
        return properties.getCount();
    }

    /** The text of a style attribute, as in "color:#ff0000;margin-left:10pt". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Object p : properties.values.values()) {
            // The separator goes only before entries after the first, so two entries give
            // "a:1;b:2" with no trailing semicolon.
            sb.append(sb.length() == 0 ? "" : ";").append(p);
        }
        return sb.toString();
    }
}
