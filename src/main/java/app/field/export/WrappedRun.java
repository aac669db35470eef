/*
 * Keeps the given byte array itself as the run's properties, not a copy.
 */
package app.field.export;

/**
 * A run's written properties.
 */
public final class WrappedRun {
    public final byte[] properties;

    public WrappedRun(byte[] properties) {
        this.properties = properties;
    }
}
