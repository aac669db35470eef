package app.field.export;

import app.codec.EntryCursor;
import app.codec.KeyedTable;
import app.codec.Lists;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Chart series with its data and formatting parts.
 */
public final class ChartSeries extends SeriesBase implements SeriesApi {
  public String sheetName;
  public RangeSpec axisSpec;
  public DataSet dataSet;
  /**
   * Fixed at construction. It selects the value returned by getChartType().
   */
  public final boolean bubble;
  public ArrayList children;
  public boolean smooth;
  public LineStyle lineStyle;
  public FillStyle fill;
  public AxisRef axisRef;
  public KeyedTable dataPoints;
  public Marker marker;
  public Legend legend;
  public Border border;
  public Layout layout;
  public TextBody textBody;
  public DataTable dataTable;
  public int order;
  public int position;
  public String title;
  public boolean enabled;
  public boolean hidden;
  
  /**
   * @param bubble true for a bubble series
   */
  public ChartSeries(boolean bubble) {
    this.bubble = bubble;
    order = 2;
    position = Integer.MIN_VALUE;
    enabled = true;
  }
  
  /**
   * Title.
   *
   * @return assigned value
   */
  @Override
  public final String getTitle() {
    // owner must be a ChartOwner or the cast throws. When it is not supported, title, name and
    // label read "", and the matching setters do nothing.
    if (((ChartOwner)owner).isSupported())
      return super.getTitle();
    return "";
  }
  
  /**
   * Enabled.
   *
   * @return true or false
   */
  @Override
  public final boolean isEnabled() {
    return ((ChartOwner)owner).isSupported()
        && super.isEnabled();
  }
  
  /**
   * Has data.
   *
   * @return true or false
   */
  @Override
  public final boolean hasData() {
    return ((ChartOwner)owner).isSupported()
        && super.hasData();
  }
  
  /**
   * Copy.
   *
   * @param deep  deep
   * @param context copy context
   * @return result
   */
  @Override
  public final SeriesBase copy(boolean deep,
      CopyContext context) {
    ChartSeries ret
        = (ChartSeries)super.copy(deep, context);
    // The copied axisRef is pointed at the new series so it does not refer back to this one.
    if (axisRef != null) {
      ret.axisRef = axisRef.copy();
      ret.axisRef.series = ret;
    }
    if (axisSpec != null)
      ret.axisSpec = axisSpec.copy();
    if (legend != null)
      ret.legend = legend.copy();
    if (border != null)
      ret.border = border.copy();
    if (dataSet != null)
      ret.dataSet = dataSet.copy();
    if (lineStyle != null)
      ret.lineStyle = lineStyle.copy();
    if (fill != null)
      ret.fill = fill.copy();
    if (marker != null)
      ret.marker = marker.copy();
    if (textBody != null)
      ret.textBody = textBody.copy();
    if (dataTable != null)
      ret.dataTable = dataTable.copy();
    // The copy gets its own list, filled with copies of each child in the same order.
    if (children != null) {
      ret.children = new ArrayList<>();
      ArrayList list = children;
      int size = list.size();
      for (int i = 0; i < size; i++) {
        SeriesItem child = (SeriesItem) list.get(i);
        Lists.add(ret.children, child.copy());
      }
    }
    // Entries are copied into a fresh table. The loop leaves through the return once the cursor
    // has no more entries, so the final return is reached only when dataPoints is null.
    if (dataPoints != null) {
      ret.dataPoints = new KeyedTable(0);
      Iterator iterator = dataPoints.entries().iterator();
      while (true) {
        EntryCursor cursor = (EntryCursor) iterator;
        if (!cursor.source.hasMore())
          return ret;
        SeriesEntry entry = ((SeriesEntry) cursor.source.nextEntry()).copy();
        ret.dataPoints.put(entry.key, false, entry);
      }
    }
    return ret;
  }
  
  /**
   * Chart type.
   *
   * @return chart type constant
   */
  @Override
  public final int getChartType() {
    return bubble
        ? 13
        : 6;
  }
  
  /**
   * Name.
   *
   * @return name text
   */
  @Override
  public final String getName() {
    return ((ChartOwner)owner).isSupported()
        ? super.getName()
        : "";
  }
  
  /**
   * Data set.
   *
   * @return result
   */
  public final DataSet getDataSet() {
    // Created on first access, so this getter never returns null.
    if (dataSet == null)
      dataSet = new DataSet();
    return dataSet;
  }
  
  /**
   * Axis spec.
   *
   * @return range spec
   */
  public final RangeSpec getAxisSpec() {
    if (axisSpec == null)
      axisSpec = new RangeSpec();
    return axisSpec;
  }
  
  /**
   * Default fill.
   *
   * @return default value
   */
  @Override
  public final Fill getDefaultFill() {
    return null;
  }
  
  /**
   * Data table, created on first use.
   *
   * @return result
   */
  public final DataTable getDataTable() {
    // A new table starts with an empty entries map rather than null.
    if (dataTable == null) {
      DataTable table = new DataTable();
      table.entries = new HashMap<>();
      dataTable = table;
    }
    return dataTable;
  }
  
  /**
   * Format.
   *
   * @param fmt fmt
   */
  @Override
  public final void setFormat(Formatting fmt) {
    // The format is stored on the axis spec, which is created if absent. getFormatting() reads it
    // back from the same place.
    getAxisSpec().formatting = fmt;
  }
  
  /**
   * Label.
   *
   * @return text value
   */
  @Override
  public final String getLabel() {
    return ((ChartOwner)owner).isSupported()
        ? super.getLabel()
        : "";
  }
  
  /**
   * Text format.
   *
   * @return result
   */
  @Override
  public final TextFormat getTextFormat() {
    return getAxisSpec().getTextFormat();
  }
  
  /**
   * Title.
   *
   * @param title title
   */
  @Override
  public final void setTitle(String title) {
    if (((ChartOwner)owner).isSupported())
      super.setTitle(title);
  }
  
  /**
   * Enabled.
   *
   * @param on boolean setting
   */
  @Override
  public final void setEnabled(boolean on) {
    if (((ChartOwner)owner).isSupported())
      super.setEnabled(on);
  }
  
  /**
   * Text format.
   *
   * @param fmt fmt
   */
  @Override
  public final void setTextProps(TextFormat fmt) {
    // The text props are stored on the axis spec, the same object getTextFormat() reads.
    getAxisSpec().textFormat = fmt;
  }
  
  /**
   * Formatting.
   *
   * @return result
   */
  @Override
  public final Formatting getFormatting() {
    return getAxisSpec().getFormatting();
  }
  
  /**
   * Fill; ignored.
   *
   * @param fill fill
   */
  @Override
  public final void setFill(Fill fill) {
  }
  
  /**
   * Name.
   *
   * @param name character data
   */
  @Override
  public final void setName(String name) {
    if (((ChartOwner)owner).isSupported())
      super.setName(name);
  }
  
}
