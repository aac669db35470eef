/*
 * Contract for an element that exposes its name and text content.
 */
package app.codec;

public interface OoxmlElement {
    String getName();

    String getText();
}
