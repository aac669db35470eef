package app.field.export;

/** Links a series to the layout of its axis. */
public final class AxisRef extends ChartPart<AxisRef> {
    public ChartSeries series;
    public Layout layout;
}
