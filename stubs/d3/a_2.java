// Stand-in for BouncyCastle CryptoProObjectIdentifiers: the identifiers DataHolder names.
package d3;

import Y2.n_2;

public final class a_2 {
    /** gostR3411 */
    public static final n_2 a = new n_2("1.2.643.2.2.9");
    /** gostR3410_94 */
    public static final n_2 i = new n_2("1.2.643.2.2.20");
    /** gostR3410_2001 */
    public static final n_2 j = new n_2("1.2.643.2.2.19");
    /** gostR3411_94_with_gostR3410_94 */
    public static final n_2 k = new n_2("1.2.643.2.2.4");
    /** gostR3411_94_with_gostR3410_2001 */
    public static final n_2 l = new n_2("1.2.643.2.2.3");
}
