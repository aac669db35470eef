package app.field.export;

/** A data point entry of a series, keyed by its index. */
public final class SeriesEntry extends ChartPart<SeriesEntry> {
    public final Object key;

    public SeriesEntry(Object key) {
        this.key = key;
    }
}
