/*
 * Supplies a shared map of nine XML namespace prefixes to their URIs, filled once at class load,
 * for an OOXML property reader. readIntValue turns the current node's element name into an integer
 * through the shared namespace index. The constructor only passes its arguments on to
 * OoxmlPropertyReader.
 */
package app.field.export;

import app.codec.*;
import java.util.HashMap;

public final class WordMlNamespaces extends OoxmlPropertyReader {
    /**
     * Keyed by prefix strings such as w and v, with each pair added through putEntry.
     */
    public static final HashMap NAMESPACES;

    static {
        NAMESPACES = new HashMap();
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "aml", "http://schemas.microsoft.com/aml/2001/core");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "wx", "http://schemas.microsoft.com/office/word/2003/auxHint");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "dt", "uuid:C2F41010-65B3-11d1-A29F-00AA00C14882");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "sl", "http://schemas.microsoft.com/schemaLibrary/2003/core");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "w", "http://schemas.microsoft.com/office/word/2003/wordml");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "wsp", "http://schemas.microsoft.com/office/word/2003/wordml/sp2");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "o", "urn:schemas-microsoft-com:office:office");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "v", "urn:schemas-microsoft-com:vml");
        Helpers.putEntry(WordMlNamespaces.NAMESPACES, "w10", "urn:schemas-microsoft-com:office:word");
    }

    public WordMlNamespaces(XmlSource packageRef, int unused)
    {
        super(packageRef, unused);
    }

    @Override
    public final int readIntValue()
    {
        // The cast requires the current node to be an XmlElementInfo; the lookup takes 0 as its
        // first argument and the element's name as the key.
        String part = ((XmlElementInfo)this.node).getName();
        return NamespaceIndex.SHARED.lookup(0, part);
    }
}
