/*
 * A class with no members, so its instances carry no state.
 */
package app.field.export;

public class TransformContext {
}
