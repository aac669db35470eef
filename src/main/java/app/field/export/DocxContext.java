package app.field.export;

import java.util.ArrayList;

/** What the parts of one DOCX document are written with. */
public final class DocxContext {
    public final Notes notes = new Notes();
    public final XmlWriter writer = new XmlWriter();

    /** The document's notes. */
    public static final class Notes {
        public final ArrayList<Note> footnotes = new ArrayList<>();
        public final ArrayList<Note> endnotes = new ArrayList<>();
    }
}
