package app.callback;

/**
 * The outputs a property writer writes into.
 */
public class WriterOutputs {
    public Object textOutput;
    public Object dataWriter;
}
