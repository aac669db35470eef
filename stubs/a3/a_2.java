// Stand-in for BouncyCastle BSIObjectIdentifiers: the identifiers DataHolder names.
package a3;

import Y2.n_2;

public final class a_2 {
    /** ecdsa_plain_SHA1 */
    public static final n_2 a = new n_2("0.4.0.127.0.7.1.1.4.1.1");
    /** ecdsa_plain_SHA224 */
    public static final n_2 b_3 = new n_2("0.4.0.127.0.7.1.1.4.1.2");
    /** ecdsa_plain_SHA256 */
    public static final n_2 c = new n_2("0.4.0.127.0.7.1.1.4.1.3");
    /** ecdsa_plain_SHA384 */
    public static final n_2 d = new n_2("0.4.0.127.0.7.1.1.4.1.4");
    /** ecdsa_plain_SHA512 */
    public static final n_2 e = new n_2("0.4.0.127.0.7.1.1.4.1.5");
    /** ecdsa_plain_RIPEMD160 */
    public static final n_2 f = new n_2("0.4.0.127.0.7.1.1.4.1.6");
}
