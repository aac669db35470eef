package app.field.export;

/** Writes one collection of notes (footnotes or endnotes) of a DOCX document. */
public abstract class NoteCollectionWriter<N> {
    public final int kind;
    public final N notes;
    public final DocxContext docx;

    public NoteCollectionWriter(int kind, N notes, DocxContext docx) {
        this.kind = kind;
        this.notes = notes;
        this.docx = docx;
    }

    /** Kind 1 is the endnote collection. */
    public final boolean isEndnote() {
        return kind == 1;
    }

    public abstract String typeName(int type);

    public abstract void writeNote(Note note);
}
