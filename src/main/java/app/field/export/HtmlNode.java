/*
 * Base of the HTML nodes, holding only a public, mutable parent link.
 */
package app.field.export;

public class HtmlNode {
    public HtmlNode parent;
}
