/*
 * Declares no members; ParaPropertyReader.apply takes one as its context parameter.
 */
package app.field.export;

public class PropertyContext {
}
