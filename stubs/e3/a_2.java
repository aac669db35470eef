// Stand-in for BouncyCastle EACObjectIdentifiers: the identifiers DataHolder names.
package e3;

import Y2.n_2;

public final class a_2 {
    /** id_TA_RSA_v1_5_SHA_1 */
    public static final n_2 a = new n_2("0.4.0.127.0.7.2.2.2.1.1");
    /** id_TA_RSA_v1_5_SHA_256 */
    public static final n_2 b_3 = new n_2("0.4.0.127.0.7.2.2.2.1.2");
    /** id_TA_RSA_PSS_SHA_1 */
    public static final n_2 c = new n_2("0.4.0.127.0.7.2.2.2.1.3");
    /** id_TA_RSA_PSS_SHA_256 */
    public static final n_2 d = new n_2("0.4.0.127.0.7.2.2.2.1.4");
    /** id_TA_ECDSA_SHA_1 */
    public static final n_2 e = new n_2("0.4.0.127.0.7.2.2.2.2.1");
    /** id_TA_ECDSA_SHA_224 */
    public static final n_2 f = new n_2("0.4.0.127.0.7.2.2.2.2.2");
    /** id_TA_ECDSA_SHA_256 */
    public static final n_2 g = new n_2("0.4.0.127.0.7.2.2.2.2.3");
    /** id_TA_ECDSA_SHA_384 */
    public static final n_2 h = new n_2("0.4.0.127.0.7.2.2.2.2.4");
    /** id_TA_ECDSA_SHA_512 */
    public static final n_2 i = new n_2("0.4.0.127.0.7.2.2.2.2.5");
}
