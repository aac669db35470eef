package app.field.export;

/** A text box descriptor: how many shapes share the story, reuse of another, and where it starts. */
public final class DataRef {
    public int count;
    public int reuseIndex;
    public int startCp;
}
