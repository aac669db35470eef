// Stand-in for media3 ExtractorOutput.
package e0;

public interface l_2 {
}
