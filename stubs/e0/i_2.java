// Stand-in for media3 DiscardingTrackOutput: a track output that keeps nothing.
package e0;

public final class i_2 implements u_2 {
}
