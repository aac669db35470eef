/*
 * Writes footnote or endnote elements into a DOCX context. Kind 1 takes the context's endnotes
 * collection and any other kind its footnotes. writeNote wraps each non-null note's own output in
 * one element whose name and type table follow isEndnote().
 */
package app.field.export;

public final class NoteWriter extends NoteCollectionWriter {
    public final DocxContext context;

    public NoteWriter(int kind, DocxContext context) {
        super(kind, kind == 1 ? context.notes.endnotes : context.notes.footnotes, context);
        this.context = context;
    }

    @Override
    public final String typeName(int i) {
        return NoteTypes.NAMES.nameOf(i, "");
    }

    @Override
    public final void writeNote(Note note) {
        if (note == null) {
            return;
        }
        DocxContext context = this.context;
        XmlWriter writer = context.writer;
        writer.startElement(isEndnote() ? "w:endnote" : "w:footnote");
        writer.attribute("w:type", (isEndnote() ? NoteTypes.ENDNOTE_TYPES : NoteTypes.FOOTNOTE_TYPES).nameOf(note.type, ""), "normal");
        note.write(context);
        writer.endElement(false);
    }
}
