/*
 * A ChartPart typed on itself, with no members of its own.
 */
package app.field.export;

public final class TextBody extends ChartPart<TextBody> {
}
