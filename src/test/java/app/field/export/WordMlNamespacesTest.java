/*
 * WordMlNamespaces.NAMESPACES maps nine prefixes to URIs. readIntValue gives the index of the
 * namespace of the element the reader is on: 4 for w, 7 for v, and 0 for an element with no
 * prefix. After nextElement(0, "body"), the reader reports 4, the index of the w:p inside body.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;

import app.codec.XmlSource;
import org.junit.Test;

public class WordMlNamespacesTest {
    @Test
    public void mapsPrefixesAndIndexesTheCurrentElementsNamespace() {
        assertEquals("http://schemas.microsoft.com/office/word/2003/wordml", WordMlNamespaces.NAMESPACES.get("w"));
        assertEquals(9, WordMlNamespaces.NAMESPACES.size());
        assertEquals(4, new WordMlNamespaces(new XmlSource("<w:top w:val='single'/>"), 0).readIntValue());
        assertEquals(7, new WordMlNamespaces(new XmlSource("<v:shape/>"), 0).readIntValue());
        assertEquals(0, new WordMlNamespaces(new XmlSource("<top/>"), 0).readIntValue());
        WordMlNamespaces reader = new WordMlNamespaces(new XmlSource("<body><w:p/></body>"), 0);
        reader.nextElement(0, "body");
        assertEquals(4, reader.readIntValue());
    }
}
