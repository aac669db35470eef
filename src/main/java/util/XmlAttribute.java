/*
 * A name and value pair, as XmlReaderBase's cursor reports it.
 */
package util;

public interface XmlAttribute {
    String getName();

    String getValue();
}
