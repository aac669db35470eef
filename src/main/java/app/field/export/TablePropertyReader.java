/*
 * A GrpprlReader under its own type name, with no members of its own.
 */
package app.field.export;

public class TablePropertyReader extends GrpprlReader {
}
