/*
 * A ChartPart subclass, parameterised on itself, that adds no members.
 */
package app.field.export;

public final class Legend extends ChartPart<Legend> {
}
