/*
 * An empty class with no fields or methods of its own.
 */
package app.field.export;

public class DataWriter {
}
