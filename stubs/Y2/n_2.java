// Stand-in for BouncyCastle ASN1ObjectIdentifier: an object identifier in dotted form, equal by value.
package Y2;

public final class n_2 {
    private final String id;

    public n_2(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && id.equals(((n_2) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
