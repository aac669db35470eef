/*
 * Builds a static table of inherited CSS properties and their initial values once, when the class
 * loads; find looks names up there.
 */
package app.field.export;

import java.util.HashMap;

public final class PropertyRegistry {
    private static final HashMap<String, PropertyInfo> INFOS = new HashMap<>();

    static {
        inherited("color", new ColorValue(Colors.AUTO));
        inherited("font-size", new LengthValue(12.0, 4));
        inherited("text-indent", new LengthValue(0.0, 4));
        // Alternating name and initial keyword pairs; the loop steps by two, so the array needs an
        // even length.
        String[] keywords = {"font-style", "normal", "font-weight", "normal", "line-height", "normal", "text-align", "start",
                "widows", "2", "orphans", "2", "writing-mode", "lr-tb", "visibility", "visible", "direction", "ltr"};
        for (int i = 0; i < keywords.length; i += 2) {
            inherited(keywords[i], new CssValue(keywords[i + 1]));
        }
    }

    private static void inherited(String name, CssValue initial) {
        INFOS.put(name, new InheritedPropertyInfo(initial));
    }

    /** The inherited properties are known; any other name gives null. */
    public static PropertyInfo find(String name) {
        // Names are matched exactly, including case.
        return INFOS.get(name);
    }
}
