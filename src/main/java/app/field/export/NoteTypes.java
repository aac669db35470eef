/*
 * Maps note type codes to their w:type names; footnotes and endnotes share one table.
 */
package app.field.export;

/** The w:type names of notes by type code. */
public final class NoteTypes {
    public static final Names NAMES =
            new Names("normal", "separator", "continuationSeparator", "continuationNotice");
    public static final Names FOOTNOTE_TYPES = NAMES;
    public static final Names ENDNOTE_TYPES = NAMES;

    private NoteTypes() {
    }

    public static final class Names {
        private final String[] names;

        Names(String... names) {
            this.names = names;
        }

        public String nameOf(int code, String dflt) {
            // Codes 0 to 3 give a name; negative or larger codes return dflt.
            return code >= 0 && code < names.length ? names[code] : dflt;
        }
    }
}
