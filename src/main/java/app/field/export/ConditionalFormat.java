/*
 * Pairs a fixed PropertySet with a TableLook that stays null until it is assigned.
 */
package app.field.export;

public class ConditionalFormat {
    public final PropertySet properties = new PropertySet();
    public TableLook look;

    public PropertySet getProperties() {
        return properties;
    }

    public TableLook getLook() {
        return look;
    }
}
