/*
 * Contract for a chart series: its chart type, default fill, formatting, fill and text properties.
 */
package app.field.export;

public interface SeriesApi {
    int getChartType();

    Fill getDefaultFill();

    void setFormat(Formatting format);

    TextFormat getTextFormat();

    void setTextProps(TextFormat format);

    Formatting getFormatting();

    void setFill(Fill fill);
}
