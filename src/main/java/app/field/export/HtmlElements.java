package app.field.export;

import java.util.Arrays;
import java.util.List;

public final class HtmlElements {
    /** Elements that browsers give vertical margins of about one line. */
    private static final List<String> SPACED = Arrays.asList("p", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "dl", "blockquote", "pre", "hr");

    /** The default block margin of the element in em, 0 for elements without one. */
    public static double spacing(HtmlElement el) {
        return SPACED.contains(el.tagName) ? 1.0 : 0.0;
    }
}
