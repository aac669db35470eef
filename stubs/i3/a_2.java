// Stand-in for BouncyCastle GMObjectIdentifiers: the identifiers DataHolder names.
package i3;

import Y2.n_2;

public final class a_2 {
    /** sm3 */
    public static final n_2 a = new n_2("1.2.156.10197.1.401");
    /** sm2sign_with_sm3 */
    public static final n_2 b_3 = new n_2("1.2.156.10197.1.501");
    /** sm2sign_with_sha256 */
    public static final n_2 c = new n_2("1.2.156.10197.1.503");
}
