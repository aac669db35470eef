package app.field.export;

import java.util.ArrayList;

/** Writes XML text; toString gives what was written. */
public final class XmlWriter {
    private final StringBuilder out = new StringBuilder();
    private final ArrayList<String> open = new ArrayList<>();
    private boolean inTag;

    public void startElement(String name) {
        closeTag();
        out.append('<').append(name);
        open.add(name);
        inTag = true;
    }

    /** Writes the attribute unless its value is the default. */
    public void attribute(String name, String value, String dflt) {
        if (!value.equals(dflt)) {
            out.append(' ').append(name).append("=\"")
                    .append(value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).append('"');
        }
    }

    /** Ends the open element; an element with no content is closed as empty unless full is set. */
    public void endElement(boolean full) {
        String name = open.remove(open.size() - 1);
        if (inTag && !full) {
            out.append("/>");
        } else {
            closeTag();
            out.append("</").append(name).append('>');
        }
        inTag = false;
    }

    private void closeTag() {
        if (inTag) {
            out.append('>');
            inTag = false;
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
