// Stand-in for BouncyCastle NISTObjectIdentifiers: the identifiers DataHolder names.
package n3;

import Y2.n_2;

public final class a_2 {
    /** id_sha256 */
    public static final n_2 a = new n_2("2.16.840.1.101.3.4.2.1");
    /** id_sha384 */
    public static final n_2 b_3 = new n_2("2.16.840.1.101.3.4.2.2");
    /** id_sha512 */
    public static final n_2 c = new n_2("2.16.840.1.101.3.4.2.3");
    /** id_sha224 */
    public static final n_2 d = new n_2("2.16.840.1.101.3.4.2.4");
    /** id_sha3_224 */
    public static final n_2 f = new n_2("2.16.840.1.101.3.4.2.7");
    /** id_sha3_256 */
    public static final n_2 g = new n_2("2.16.840.1.101.3.4.2.8");
    /** id_sha3_384 */
    public static final n_2 h = new n_2("2.16.840.1.101.3.4.2.9");
    /** id_sha3_512 */
    public static final n_2 i = new n_2("2.16.840.1.101.3.4.2.10");
    /** dsa_with_sha224 */
    public static final n_2 B_3 = new n_2("2.16.840.1.101.3.4.3.1");
    /** dsa_with_sha256 */
    public static final n_2 C = new n_2("2.16.840.1.101.3.4.3.2");
    /** dsa_with_sha384 */
    public static final n_2 D = new n_2("2.16.840.1.101.3.4.3.3");
    /** dsa_with_sha512 */
    public static final n_2 E = new n_2("2.16.840.1.101.3.4.3.4");
    /** id_dsa_with_sha3_224 */
    public static final n_2 F = new n_2("2.16.840.1.101.3.4.3.5");
    /** id_dsa_with_sha3_256 */
    public static final n_2 G = new n_2("2.16.840.1.101.3.4.3.6");
    /** id_dsa_with_sha3_384 */
    public static final n_2 H = new n_2("2.16.840.1.101.3.4.3.7");
    /** id_dsa_with_sha3_512 */
    public static final n_2 I = new n_2("2.16.840.1.101.3.4.3.8");
    /** id_ecdsa_with_sha3_224 */
    public static final n_2 J = new n_2("2.16.840.1.101.3.4.3.9");
    /** id_ecdsa_with_sha3_256 */
    public static final n_2 K = new n_2("2.16.840.1.101.3.4.3.10");
    /** id_ecdsa_with_sha3_384 */
    public static final n_2 L = new n_2("2.16.840.1.101.3.4.3.11");
    /** id_ecdsa_with_sha3_512 */
    public static final n_2 M = new n_2("2.16.840.1.101.3.4.3.12");
    /** id_rsassa_pkcs1_v1_5_with_sha3_224 */
    public static final n_2 N = new n_2("2.16.840.1.101.3.4.3.13");
    /** id_rsassa_pkcs1_v1_5_with_sha3_256 */
    public static final n_2 O = new n_2("2.16.840.1.101.3.4.3.14");
    /** id_rsassa_pkcs1_v1_5_with_sha3_384 */
    public static final n_2 P = new n_2("2.16.840.1.101.3.4.3.15");
    /** id_rsassa_pkcs1_v1_5_with_sha3_512 */
    public static final n_2 Q = new n_2("2.16.840.1.101.3.4.3.16");
}
