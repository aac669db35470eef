/*
 * A selector component whose value is the text of its selector name.
 */
package app.field.export;

public final class SelectorPart extends SelectorComponent {
    /**
     * Set from formatPosition, while selectorTarget goes to the superclass.
     */
    public final StyleNode target;
    public final SelectorName selector;

    public SelectorPart(SelectorName selector, StyleNode selectorTarget, boolean append, StyleNode formatPosition)
    {
        super(selectorTarget, append);
        this.selector = selector;
        this.target = formatPosition;
    }

    @Override
    public final String getValue()
    {
        return this.selector.text;
    }
}
