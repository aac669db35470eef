// Stand-in for BouncyCastle X9ObjectIdentifiers: the identifiers DataHolder names.
package A3;

import Y2.n_2;

public final class a_2 {
    /** ecdsa_with_SHA1 */
    public static final n_2 a = new n_2("1.2.840.10045.4.1");
    /** ecdsa_with_SHA224 */
    public static final n_2 c = new n_2("1.2.840.10045.4.3.1");
    /** ecdsa_with_SHA256 */
    public static final n_2 d = new n_2("1.2.840.10045.4.3.2");
    /** ecdsa_with_SHA384 */
    public static final n_2 e = new n_2("1.2.840.10045.4.3.3");
    /** ecdsa_with_SHA512 */
    public static final n_2 f = new n_2("1.2.840.10045.4.3.4");
    /** id_dsa */
    public static final n_2 g = new n_2("1.2.840.10040.4.1");
    /** id_dsa_with_sha1 */
    public static final n_2 h = new n_2("1.2.840.10040.4.3");
}
