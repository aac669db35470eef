// Stand-in for media3 ExtractorInput: a readable stream with its position and length.
package e0;

public abstract class g_2 {
    /** The stream length. */
    public long c;
    /** The read position. */
    public long d;

    /** Copies length bytes from the read position into target at offset, without advancing. */
    public abstract boolean n(int offset, byte[] target, int length, boolean allowEndOfInput);
}
