/*
 * A chart part with no state of its own, typed to itself.
 */
package app.field.export;

public final class SeriesItem extends ChartPart<SeriesItem> {
}
