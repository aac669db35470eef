/*
 * Implements the :only-child pseudo-class by checking that the element's parent has a first child
 * with no next sibling.
 */
package app.field.export;

public final class OnlyChildSelector extends PseudoClass {
    @Override
    public final String getName()
    {
        return "only-child";
    }

    @Override
    public final String getPseudoName()
    {
        return ":only-child";
    }

    @Override
    public final boolean matches(DomNode element, int param)
    {
        // An element without a parent never matches.
        DomNode parent = element.getParent();
        DomNode firstChild = parent != null ? parent.getFirstChild() : null;
        return firstChild != null &&
            firstChild.getNextSibling() == null;
    }
}
