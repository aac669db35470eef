/*
 * Interface that reports, through one boolean query, whether its implementer is supported.
 */
package app.field.export;

public interface ChartOwner {
    boolean isSupported();
}
