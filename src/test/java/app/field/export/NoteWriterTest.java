/*
 * Checks that NoteWriter writes each note into the shared DocxContext writer. Kind 1 is tied to
 * the endnotes list and kind 2 to the footnotes list. The stub note writes an empty w:p, so the
 * expected XML shows only the wrappers NoteWriter adds.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class NoteWriterTest {
    @Test
    public void writesNotesOfItsKind() {
        DocxContext context = new DocxContext();
        Note note = new Note() {
            @Override
            public void write(DocxContext docx) {
                docx.writer.startElement("w:p");
                docx.writer.endElement(false);
            }
        };
        NoteWriter endnotes = new NoteWriter(1, context);
        assertSame(context.notes.endnotes, endnotes.notes);
        // Type 0 gives a plain w:endnote with no w:type attribute and type 1 gives "separator".
        // The null note adds nothing, and footnote type 9 gives an empty w:type.
        endnotes.writeNote(note);
        note.type = 1;
        endnotes.writeNote(note);
        endnotes.writeNote(null);
        NoteWriter footnotes = new NoteWriter(2, context);
        assertSame(context.notes.footnotes, footnotes.notes);
        note.type = 9;
        footnotes.writeNote(note);
        assertEquals("<w:endnote><w:p/></w:endnote><w:endnote w:type=\"separator\"><w:p/></w:endnote>"
                + "<w:footnote w:type=\"\"><w:p/></w:footnote>", context.writer.toString());
        // typeName maps 2 to continuationSeparator and an unknown 7 to the empty string, as seen
        // in the footnote output.
        assertEquals("continuationSeparator", footnotes.typeName(2));
        assertEquals("", footnotes.typeName(7));
    }
}
