// Stand-in for BouncyCastle OIWObjectIdentifiers: the identifiers DataHolder names.
package q3;

import Y2.n_2;

public final class a_2 {
    /** md4WithRSA */
    public static final n_2 a = new n_2("1.3.14.3.2.2");
    /** md5WithRSA */
    public static final n_2 b = new n_2("1.3.14.3.2.3");
    /** md4WithRSAEncryption */
    public static final n_2 c = new n_2("1.3.14.3.2.4");
    /** idSHA1 */
    public static final n_2 e = new n_2("1.3.14.3.2.26");
    /** dsaWithSHA1 */
    public static final n_2 f = new n_2("1.3.14.3.2.27");
    /** sha1WithRSA */
    public static final n_2 g = new n_2("1.3.14.3.2.29");
}
