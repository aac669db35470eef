/*
 * Declares an empty class FontLookup with no state or behaviour.
 */
package app.field.export;

public class FontLookup {
}
