package util;

/** A 16-byte globally unique identifier. */
public final class Guid {
    private final byte[] bytes;

    public Guid(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
