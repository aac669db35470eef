// Stand-in for media3 Extractor.
package e0;

public interface j_2 {
}
