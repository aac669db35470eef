// Stand-in for BouncyCastle PKCSObjectIdentifiers: the identifiers DataHolder names.
package r3;

import Y2.n_2;

public final class b {
    /** rsaEncryption */
    public static final n_2 W0 = new n_2("1.2.840.113549.1.1.1");
    /** md2WithRSAEncryption */
    public static final n_2 X0 = new n_2("1.2.840.113549.1.1.2");
    /** md4WithRSAEncryption */
    public static final n_2 Y0 = new n_2("1.2.840.113549.1.1.3");
    /** md5WithRSAEncryption */
    public static final n_2 Z0 = new n_2("1.2.840.113549.1.1.4");
    /** sha1WithRSAEncryption */
    public static final n_2 a1 = new n_2("1.2.840.113549.1.1.5");
    /** id_RSASSA_PSS */
    public static final n_2 c1 = new n_2("1.2.840.113549.1.1.10");
    /** sha256WithRSAEncryption */
    public static final n_2 e1 = new n_2("1.2.840.113549.1.1.11");
    /** sha384WithRSAEncryption */
    public static final n_2 f1 = new n_2("1.2.840.113549.1.1.12");
    /** sha512WithRSAEncryption */
    public static final n_2 g1 = new n_2("1.2.840.113549.1.1.13");
    /** sha224WithRSAEncryption */
    public static final n_2 h1 = new n_2("1.2.840.113549.1.1.14");
    /** md2 */
    public static final n_2 n1 = new n_2("1.2.840.113549.2.2");
    /** md4 */
    public static final n_2 o1 = new n_2("1.2.840.113549.2.4");
    /** md5 */
    public static final n_2 r1 = new n_2("1.2.840.113549.2.5");
}
