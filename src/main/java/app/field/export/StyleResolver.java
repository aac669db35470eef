package app.field.export;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the computed style of each open element: what it inherits from its parent plus its own.
 * Resolved for a styled node, it holds that node's style properties.
 */
public class StyleResolver {
    private static final List<String> NEUTRAL = Arrays.asList("auto", "normal", "none", "transparent", "initial");

    public final ArrayList<HtmlElement> stack = new ArrayList<>();
    public final ComputedStyles frames = new ComputedStyles();

    /** With no declaration, the element's own is the one already written to its style attribute. */
    public void push(HtmlElement el, Declaration own) {
        if (own == null) {
            Object style = el.attributes.get("style");
            own = style instanceof Declaration ? (Declaration) style : Declaration.EMPTY;
        }
        PropertyMap computed = new PropertyMap();
        if (!stack.isEmpty()) {
            for (Object o : frames.at(0).properties) {
                CssProperty p = (CssProperty) o;
                if (PropertyRegistry.find(p.getName()) instanceof InheritedPropertyInfo) {
                    computed.add(p);
                }
            }
        }
        computed.mergeFrom(own.properties);
        stack.add(el);
        frames.frames.add(new Declaration(computed));
    }

    public void pop() {
        stack.remove(stack.size() - 1);
        frames.frames.remove(frames.frames.size() - 1);
    }

    /**
     * A side whose style, width or colour is in builder gets the others from computed, so that the
     * written border is complete.
     */
    public void fixBorder(DeclarationBuilder builder, Declaration computed, String style, String width, String color) {
        String[] names = {style, width, color};
        boolean any = false;
        for (String name : names) {
            any |= builder.entries.get(name) != null;
        }
        for (String name : names) {
            if (any && builder.entries.get(name) == null) {
                builder.addIfPresent(computed.properties.get(name));
            }
        }
    }

    /** Turns an em length into points, from the font size in points of current, else of parent, else 12. */
    public static CssValue resolve(CssValue value, Declaration parent, Declaration current) {
        if (!(value instanceof LengthValue) || ((LengthValue) value).unit != 1) {
            return value;
        }
        double fontSize = 12.0;
        for (Declaration d : new Declaration[] {parent, current}) {
            CssProperty size = d.properties.get("font-size");
            if (size != null && size.value instanceof LengthValue && ((LengthValue) size.value).unit == 4) {
                fontSize = ((LengthValue) size.value).value;
            }
        }
        return new LengthValue(((LengthValue) value).value * fontSize, 4);
    }

    public static boolean isNeutral(CssValue value) {
        return NEUTRAL.contains(value.text);
    }

    /**
     * Level 0 holds the node's style properties; with inherited, also those of the styles it is
     * based on, the nearest style winning.
     */
    public static StyleResolver resolve(StyledNode node, boolean inherited) {
        PropertyMap merged = new PropertyMap();
        for (StyleSet style = node.style; style != null; style = inherited ? style.basedOn : null) {
            PropertyMap own = style.properties;
            for (int i = 0; i < own.getCount(); i++) {
                int key = own.keyAt(i);
                if (merged.get(key) == null) {
                    merged.put(key, own.get(key));
                }
            }
        }
        StyleResolver resolver = new StyleResolver();
        resolver.frames.frames.add(new Declaration(merged));
        return resolver;
    }

    public PropertyMap propertiesAt(int level) {
        return frames.at(level).properties;
    }
}
