/*
 * A chart part with one text field, null until it is assigned.
 */
package app.field.export;

public final class LabelStyle extends ChartPart<LabelStyle> {
    public String text;
}
