// Stand-in for media3 ExtractorInput: a readable stream with its position and length.
package e0;

public abstract class g_2 {
    /** The stream length. */
    public long length;
    /** The read position. */
    public long position;

    /** Copies length bytes from the read position into target at offset, without advancing. */
    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
