// Stand-in for media3 ParsableByteArray: reads bytes and big-endian values from an array.
package a1;

public final class w {
    /** The data. */
    public byte[] a = E_2.f;
    /** The read position. */
    public int b_3;
    /** The limit of readable data. */
    public int c_3;

    public int a() {
        return c_3 - b_3;
    }

    public void B(int position) {
        b_3 = position;
    }

    public void C(int count) {
        b_3 += count;
    }

    public void d(int offset, int length, byte[] target) {
        System.arraycopy(a, b_3, target, offset, length);
        b_3 += length;
    }

    public int r() {
        return a[b_3++] & 0xFF;
    }

    public int w() {
        return (r() << 8) | r();
    }

    /** Empties the buffer to hold limit bytes, growing the array when it is smaller. */
    public void y(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        z(limit, a);
    }

    public void z(int limit, byte[] data) {
        a = data;
        c_3 = limit;
        b_3 = 0;
    }
}
