// Stand-in for BouncyCastle TeleTrusTObjectIdentifiers: the identifiers DataHolder names.
package u3;

import Y2.n_2;

public final class a_2 {
    /** ripemd160 */
    public static final n_2 a = new n_2("1.3.36.3.2.1");
    /** ripemd128 */
    public static final n_2 b = new n_2("1.3.36.3.2.2");
    /** ripemd256 */
    public static final n_2 c = new n_2("1.3.36.3.2.3");
    /** teleTrusTRSAsignatureAlgorithm */
    public static final n_2 d = new n_2("1.3.36.3.3.1");
    /** rsaSignatureWithripemd160 */
    public static final n_2 e = new n_2("1.3.36.3.3.1.2");
    /** rsaSignatureWithripemd128 */
    public static final n_2 f = new n_2("1.3.36.3.3.1.3");
    /** rsaSignatureWithripemd256 */
    public static final n_2 g = new n_2("1.3.36.3.3.1.4");
}
