package app.field.export;

import app.compress.CompressCallbackWrapper;

/**
 * A node with its own properties and style.
 */
public class StyledNode extends ContainerState {
    public final PropertyMap properties = new PropertyMap();
    public StyleSet style;
    public CompressCallbackWrapper borders;

    public CompressCallbackWrapper getBorders() {
        return borders;
    }
}
