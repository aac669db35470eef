/*
 * A chart part with a pattern string and a fill, both null until they are assigned.
 */
package app.field.export;

public final class LabelFormat extends ChartPart<LabelFormat> {
    public String pattern;
    public Fill fill;
}
