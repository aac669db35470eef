// Stand-in for media3 TsExtractor: the state its section readers share.
package o0;

import android.util.SparseArray;

public class B_2 {
    /** The mode; 2 is HLS. */
    public int a;
    /** The program map tables still to read. */
    public int l;
    /** The payload readers by PID. */
    public final SparseArray f = new SparseArray();
}
