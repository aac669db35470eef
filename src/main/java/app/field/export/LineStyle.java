/*
 * A ChartPart subclass, parameterised on itself, that adds no members.
 */
package app.field.export;

public final class LineStyle extends ChartPart<LineStyle> {
}
