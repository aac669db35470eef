// Stand-in for media3 SampleQueue.
package B0;

import e0.u_2;

public class S_2 implements u_2 {
}
