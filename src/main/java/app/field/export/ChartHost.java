/*
 * Interface for anything that can hand back the chart it holds.
 */
package app.field.export;

public interface ChartHost {
    Chart getChart();
}
