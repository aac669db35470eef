package app.callback;

/**
 * The outputs a property writer writes into.
 */
public class CompressCallbackWrapper {
    public Object textOutput;
    public Object dataWriter;
}
