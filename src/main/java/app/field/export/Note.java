package app.field.export;

/** A footnote or endnote; type is its note type code (0 is a normal note). */
public abstract class Note {
    public int type;

    /** Writes the note's content. */
    public abstract void write(DocxContext context);
}
