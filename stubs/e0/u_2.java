// Stand-in for media3 TrackOutput.
package e0;

public interface u_2 {
}
