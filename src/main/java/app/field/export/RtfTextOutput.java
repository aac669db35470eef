package app.field.export;

/**
 * The output's own name table (fonts and other strings it refers to by number).
 */
public class RtfTextOutput extends Encoding {
    public int indexOf(String name) {
        return encode(name);
    }
}
