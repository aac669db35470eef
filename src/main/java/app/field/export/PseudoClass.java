package app.field.export;

/**
 * A CSS pseudo-class selector.
 */
public abstract class PseudoClass {
    /**
     * Name without the colon.
     */
    public abstract String getName();

    /**
     * Name as written in a selector, with its colon.
     */
    public abstract String getPseudoName();

    public abstract boolean matches(DomNode element, int param);
}
