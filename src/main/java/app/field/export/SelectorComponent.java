package app.field.export;

/**
 * Part of a selector, bound to a style node.
 */
public abstract class SelectorComponent {
    public final StyleNode selectorTarget;
    public final boolean append;

    public SelectorComponent(StyleNode selectorTarget, boolean append) {
        this.selectorTarget = selectorTarget;
        this.append = append;
    }

    public abstract String getValue();
}
