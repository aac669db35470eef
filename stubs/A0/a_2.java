// Stand-in for media3 FilterableManifest: a manifest that can be copied.
package A0;

public interface a_2 {
    Object copy();
}
