/*
 * Declares an empty final class Fill with no state or behaviour.
 */
package app.field.export;

public final class Fill {
}
