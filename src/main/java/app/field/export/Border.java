/*
 * A ChartPart typed to itself that adds no members of its own.
 */
package app.field.export;

public final class Border extends ChartPart<Border> {
}
