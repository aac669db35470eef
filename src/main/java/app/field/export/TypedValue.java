/*
 * Immutable pair of a text and an integer type code; getType returns the code unchanged.
 */
package app.field.export;

public final class TypedValue {
    public final String text;
    public final int type;

    public TypedValue(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
