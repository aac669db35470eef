/*
 * Contract for an XML element that can report its name.
 */
package app.codec;

public interface XmlElementInfo {
    String getName();
}
