package app.codec;

/**
 * An unchecked failure of a signature or digest operation, keeping its cause.
 */
public class Gi extends RuntimeException {
    public Gi(String message, Throwable cause) {
        super(message, cause);
    }
}
