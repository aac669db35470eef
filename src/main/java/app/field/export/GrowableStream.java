/*
 * Keeps bytes in an array whose used part is length, with spare zeroed capacity beyond it. write
 * extends length one byte at a time through setLength, while read stops at length.
 */
package app.field.export;

import java.util.Arrays;

/** A byte buffer with a position that grows as it is written past its end. */
public class GrowableStream {
    private byte[] data;
    private int length;
    private int position;

    public GrowableStream() {
        data = new byte[64];
    }

    public GrowableStream(byte[] bytes) {
        // Clones the input so later writes do not change the caller's array.
        data = bytes.clone();
        length = bytes.length;
    }

    public long position() {
        return position;
    }

    public int length() {
        return length;
    }

    public void setLength(int newLength) {
        if (newLength > data.length) {
            // Grows to at least double the capacity, for example from 64 to 128 for newLength 65,
            // so byte-by-byte writes rarely copy.
            data = Arrays.copyOf(data, Math.max(newLength, data.length * 2));
        } else if (newLength < length) {
            // Zeroes the dropped bytes, so growing again later exposes zeros rather than old data.
            Arrays.fill(data, newLength, length, (byte) 0);
        }
        length = newLength;
        // Keeps position within the new length after a shrink.
        position = Math.min(position, newLength);
    }

    public void seek(long newPosition) {
        // The position may pass length; the next write then grows the stream, and the bytes in the
        // gap are zero.
        position = (int) newPosition;
    }

    public void write(int b) {
        if (position >= length) {
            setLength(position + 1);
        }
        data[position++] = (byte) b;
    }

    public int read() {
        if (position >= length) {
            throw new IndexOutOfBoundsException("Read past the end of the stream at " + position);
        }
        return data[position++] & 0xFF;
    }
}
