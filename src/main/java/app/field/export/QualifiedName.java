package app.field.export;

/**
 * A local name in a namespace, kept by its owner.
 */
public class QualifiedName {
    public final String localName;
    public final String namespace;
    public final NameOwner owner;

    public QualifiedName(String localName, String namespace, NameOwner owner) {
        this.localName = localName;
        this.namespace = namespace;
        this.owner = owner;
    }
}
