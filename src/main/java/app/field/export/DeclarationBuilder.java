/*
 * Gathers properties into a PropertyMap and turns the map into a Declaration through build().
 */
package app.field.export;

public class DeclarationBuilder {
    public final PropertyMap entries = new PropertyMap();

    public void add(CssProperty property) {
        entries.add(property);
    }

    /**
     * A null property is skipped rather than added.
     */
    public void addIfPresent(CssProperty property) {
        if (property != null) {
            entries.add(property);
        }
    }

    public Declaration build() {
        return entries.toDeclaration();
    }
}
