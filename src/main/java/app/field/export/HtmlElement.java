package app.field.export;

import java.util.LinkedHashMap;

/** Attribute values are strings, except "style", which holds the Declaration written for it. */
public class HtmlElement extends HtmlNode {
    public final String tagName;
    public final LinkedHashMap<String, Object> attributes = new LinkedHashMap<>();

    public HtmlElement(String tagName, HtmlNode parent) {
        this.tagName = tagName;
        this.parent = parent;
    }
}
