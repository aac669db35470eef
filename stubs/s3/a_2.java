// Stand-in for BouncyCastle RosstandartObjectIdentifiers: the identifiers DataHolder names.
package s3;

import Y2.n_2;

public final class a_2 {
    /** id_tc26_gost_3411_12_256 */
    public static final n_2 a = new n_2("1.2.643.7.1.1.2.2");
    /** id_tc26_gost_3411_12_512 */
    public static final n_2 b_3 = new n_2("1.2.643.7.1.1.2.3");
    /** id_tc26_gost_3410_12_256 */
    public static final n_2 c = new n_2("1.2.643.7.1.1.1.1");
    /** id_tc26_gost_3410_12_512 */
    public static final n_2 d = new n_2("1.2.643.7.1.1.1.2");
    /** id_tc26_signwithdigest_gost_3410_12_256 */
    public static final n_2 e = new n_2("1.2.643.7.1.1.3.2");
    /** id_tc26_signwithdigest_gost_3410_12_512 */
    public static final n_2 f = new n_2("1.2.643.7.1.1.3.3");
}
