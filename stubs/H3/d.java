// Stand-in for BouncyCastle Digest.
package H3;

public interface d {
    /** The digest size in bytes. */
    int d();

    void update(byte[] input, int offset, int length);

    /** Writes the digest into out and resets. */
    int b(byte[] out);
}
