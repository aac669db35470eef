// Stand-in for the media3 class that owns a handler on its creating thread's looper.
package I0;

public class o_2 {
}
