/*
 * Declares an empty class NameIndex with no state or behaviour.
 */
package app.field.export;

public class NameIndex {
}
