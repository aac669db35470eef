/*
 * A qualified name that adds nothing to QualifiedName beyond its own type.
 */
package app.field.export;

public final class NamedTypeRef extends QualifiedName {
    public NamedTypeRef(String localName, String namespace, NameOwner owner)
    {
        super(localName, namespace, owner);
    }
}
