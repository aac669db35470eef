/*
 * A Node built with type code 35 that owns its own empty TableProperties.
 */
package app.field.export;

public class TableNode extends Node {
    public final TableProperties format = new TableProperties();

    public TableNode() {
        super(35);
    }
}
