package app.field.export;

import app.compress.CompressCallbackWrapper;

public class ShapeNode extends ContainerState {
    public boolean frame;
    public Object frameObject;
    public CompressCallbackWrapper frameBorders;

    public boolean isFrame() {
        return frame;
    }

    public Object getFrame() {
        return frameObject;
    }

    public CompressCallbackWrapper getFrameBorders() {
        return frameBorders;
    }
}
