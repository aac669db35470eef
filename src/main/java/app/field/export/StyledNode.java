package app.field.export;

import app.compress.BreakRule;

/**
 * A node with its own properties and style.
 */
public class StyledNode extends ContainerState {
    public final PropertyMap properties = new PropertyMap();
    public StyleSet style;
    public BreakRule borders;

    public BreakRule getBorders() {
        return borders;
    }
}
