// Stand-in for BouncyCastle X509ObjectIdentifiers: the identifiers DataHolder names.
package z3;

import Y2.n_2;

public final class x {
    /** id_ea_rsa */
    public static final n_2 b2 = new n_2("2.5.8.1.1");
}
