package app.field.export;

import app.codec.Color;
import app.codec.Doubles;
import app.codec.LocaleInfo;
import app.codec.MathUtil;
import app.codec.NameTable;
import app.codec.NumberFormatter;
import app.codec.NumberValue;
import app.codec.TextUtil;
import java.util.Arrays;

/**
 * Chart data label — handles number formatting and font color of the label text.
 */
public final class DataLabel implements Cloneable {
  public static final NameTable labelKeys = new NameTable(
      new String[] {"CELLRANGE", "VALUE", "YVALUE", "CATEGORYNAME",
      "SERIESNAME", "PERCENTAGE", "BUBBLESIZE"});

  /**
   * labelFormat, labelStyle, valueCache and rangeCache are filled on first use. copy() deep-copies
   * only context and labelStyle, so a copy shares the other caches with this label.
   */
  public int index;
  public LabelContext context;
  public Chart owner;
  public LabelFormat labelFormat;
  public LabelStyle labelStyle;
  public DataSet valueCache;
  public RangeSpec rangeCache;

  /**
   * @param rs parent label context
   * @param rc chart
   */
  public DataLabel(LabelContext rs, Chart rc) {
    context = new LabelContext(rs, rc);
    owner = rc;
  }

  /**
   * Formats a data point with the given number format, or returns its text
   * when there is no format.
   *
   * @param value data point
   * @param nf    number format
   * @return formatted text
   */
  public static String formatNumber(DataPoint value, String nf) {
    // With no format, a null point gives "" and any other point gives its text. With a format, a
    // null point is formatted as 0.0 and a NumericPoint as numerator / denominator.
    return Texts.isNullOrEmpty(nf) ? value == null ? "" : value.getText()
        : FormatUtil.format(
            value == null
            ? 0.0
            : value instanceof NumericPoint
            ? ((NumericPoint) value).numerator / ((NumericPoint) value).denominator
            : value.getValue(),
            nf);
  }

  /**
   * Index.
   *
   * @return assigned value
   */
  public final int getIndex() {
    return (int) context.bag.get(3);
  }

  /**
   * Show legend key.
   *
   * @return true or false
   */
  public final boolean isShowLegendKey() {
    return (boolean) context.bag.get(14);
  }

  /**
   * Show category name.
   *
   * @return true or false
   */
  public final boolean isShowCategoryName() {
    return (boolean) context.bag.get(10);
  }

  /**
   * Show value.
   *
   * @return true or false
   */
  public final boolean isShowValue() {
    // A custom value overrides the bag. A custom entry that is null counts as false.
    if (context.containsCustomValue()) {
      Object custom = context.getCustomValue(1);
      return custom != null && (Boolean) custom;
    }
    return (boolean) context.bag.get(1);
  }

  /**
   * Has custom text.
   *
   * @return true or false
   */
  public final boolean hasCustomText() {
    // This is true if any one holds: no key 15, an empty range, no key 16, or style text present.
    // rangeAtPoint() caches its result on first call.
    return !context.bag.properties.has(15)
        || rangeAtPoint().isEmpty()
        || !context.bag.properties.has(16)
        || getLabelStyle().text != null;
  }

  /**
   * Label style.
   *
   * @return assigned value
   */
  public final LabelStyle getLabelStyle() {
    if (labelStyle == null)
      labelStyle = (LabelStyle)context.bag.get(16);
    return labelStyle;
  }

  /**
   * Label format.
   *
   * @return assigned value
   */
  public final LabelFormat getLabelFormat() {
    if (labelFormat == null) {
      PropertyBag par = context.bag.outer;
      LabelFormat pf = (LabelFormat) (par != null ? par.properties.get(4) : null);
      LabelFormat cf = (LabelFormat) context.getCustomValue(4);
      LabelFormat result;
      // When both formats exist, the parent format is copied and only pattern and fill come from
      // the custom one. The parent's own object is left unchanged.
      if (pf != null && cf != null) {
        result = pf.copy();
        result.pattern = cf.pattern;
        result.fill = cf.fill;
      } else {
        result = (LabelFormat) context.bag.get(4);
      }
      labelFormat = result;
    }
    return labelFormat;
  }

  /**
   * Series index.
   *
   * @return assigned value
   */
  public final int getSeriesIndex() {
    return (int) context.bag.get(2);
  }

  /**
   * Copy.
   *
   * @return result
   */
  public final DataLabel copy() {
    DataLabel dl;
    try {
      dl = (DataLabel) this.clone();
    } catch (CloneNotSupportedException cns) {
      throw new IllegalStateException(cns);
    }
    if (context != null)
      dl.context = context.copy();
    if (labelStyle != null)
      dl.labelStyle = labelStyle.copy();
    return dl;
  }

  /**
   * Value cache.
   *
   * @return result
   */
  public final DataSet getValueCache() {
    // The bag's set is reused only when custom text applies. Otherwise a new empty set is cached.
    if (valueCache == null)
      valueCache = context.bag.get(17) != null
          && hasCustomText()
          ? (DataSet)context.bag.get(17) : new DataSet();
    return valueCache;
  }

  /**
   * Cell range.
   *
   * @return assigned value
   */
  public final CellRange getCellRange() {
    return (CellRange) context.bag.get(5);
  }

  /**
   * Range of the label, created on first use.
   *
   * @return range at point
   */
  public final RangeSpec rangeAtPoint() {
    if (rangeCache == null)
      rangeCache = context.bag.get(15) == null
              ? new RangeSpec()
              : (RangeSpec)context.bag.get(15);
    return rangeCache;
  }

  /**
   * Appends text to the label, preceded by the separator when the label is not empty.
   *
   * @param text value
   * @param sb   sb
   */
  public final void appendText(String text, StringBuilder sb) {
    // No separator goes before the first piece. Each later piece is preceded by the separator and
    // a space.
    if (sb.length() != 0) {
      String sep;
      LabelContext bag = context;
      if (owner.supportsCategoryPrefix()
          && (boolean) bag.bag.get(8)
          && (boolean) bag.bag.get(10)
          && !(boolean) bag.bag.get(7)
          && !(boolean) bag.bag.get(11)
          && !(boolean) bag.bag.get(12)
          && !bag.bag.properties.has(6)) {
        // key 6 is already known to be absent on this bag here. The fallback separator is used
        // when there is no parent, or when the parent's parent also lacks key 6.
        boolean empty = bag.bag.parent == null
            || !bag.bag.properties.has(6)
            && !bag.bag.parent.getParent().properties.has(6);
        if (empty)
          sep = SplitCallback.SEPARATOR;
        else sep = (String) bag.bag.get(6);
      } else sep = (String) bag.bag.get(6);
      TextUtil.append(sep, sb);
      sb.append(" ");
    }
    TextUtil.append(text, sb);
  }

  /**
   * Formatted value.
   *
   * @param sc text
   * @return formatted text
   */
  public final String getFormattedValue(SeriesContext sc) {
    int idx = index;
    ValueSet vs = sc.getSeries().getValueSet();
    DataPoint pt = ValueSet.pointAt(vs.points, idx);
    String nf = sc.getSeries().sheet.getStyle().defaultFormat;
    NumericPoint np = pt instanceof NumericPoint
        ? (NumericPoint) pt : null;
    if (np != null) {
      // Format precedence is: format of an unlinked cell range, then the point's own format code,
      // then the sheet default.
      if (getCellRange() != null && !getCellRange().linked)
        nf = getCellRange().format;
      else if (np.customFormat != null)
        nf = np.formatCode;
      if (!Texts.isNullOrEmpty(nf)) {
        Color color = ColorPalette.colorForValue(pt.getValue(), nf);
        if (!color.isAuto()) {
          // The shared set is copied before its text props change, so the set held in the bag is
          // not modified.
          if (context.bag.get(17) != null
              && hasCustomText())
            valueCache = getValueCache().copy();
          getValueCache().getTextProps().setTextProps(
              new TextChange(ColorFormat.of(color)));
        }
      }
    }
    return formatDataPoint(pt);
  }

  /**
   * Displayed text.
   *
   * @param sc title
   * @return text
   */
  public final String getDisplayText(SeriesContext sc) {
    PointSource dp = sc.getPoint();
    if (!dp.isEmpty() && dp.source.getPoints().count() != 0) {
      // Percent axes index points by the bag index; other axes use the index field.
      int pt = sc.getPoint().getAxisInfo().percent ? getIndex() : index;
      DataPoint val = dp.source.getPoints().get(pt);
      // Blank points and "#N/A" fall through to "".
      if (!DataPoint.isBlank(val)
          && !"#N/A".equals(val.getText())) {
        NumericPoint np = val instanceof NumericPoint
            ? (NumericPoint) val : null;
        String nf;
        if (getCellRange() != null && !getCellRange().linked) {
          nf = getCellRange().format;
        } else if (np != null) {
          nf = np.formatCode;
          if (nf == null)
            nf = sc.getPoint().getAxisInfo().getFormat();
        } else {
          nf = sc.getPoint().getAxisInfo().getFormat();
        }
        if (np == null) return val.getText();
        if (val.isError()) {
          NumberValue nv = FormatUtil.toNumber(val.getValue());
          ChartHost host = owner instanceof ChartHost
              ? (ChartHost) owner : null;
          return FormatUtil.apply(host != null
              ? FormatUtil.scale(host.getChart().getStyles().scale, nv)
              : nv, nf);
        }
        return formatNumber(val, nf);
      }
    }
    return "";
  }

  /**
   * Formatted percentage.
   *
   * @param ec series context
   * @return percentage text
   */
  public final String formatPercentage(SeriesContext ec) {
    String nf;
    if (getCellRange() != null) nf = getCellRange().format;
    else nf = "0%";
    ValueSet vs = ec.getSeries().getValueSet();
    int pt = index;
    // Percentages are computed only while vs.percents is null. Later calls for other points reuse
    // the cached array.
    if (vs.percents == null) {
      vs.percents = new double[vs.getValues().count()];
      RankedValue[] pl = new RankedValue[vs.getValues().count()];
      RankedValue[] nl = new RankedValue[vs.getValues().count()];
      double sc = vs.getScale();
      final char dp = LocaleInfo.decimalSeparator();
      // Formatting one third shows how many digits the format keeps. Each '%' adds 2, plus the
      // digits after the decimal separator. With "0.0%" the result "33.3%" gives md = 2 + 1 = 3.
      String me = NumberFormatter.format(
          0.3333333333333333d, nf);
      int md = 0;
      StringBuilder sb = new StringBuilder();
      for (int i = 0, l = me.length(); i < l; i++) {
        char param = me.charAt(i);
        if (param == '%') md++;
        if (Character.isDigit(param)
            || param == dp) {
          sb.append(param);
        }
      }
      me = sb.toString();
      md = md * 2;
      int dec = me.indexOf(dp);
      md += dec > 0 ? me.length() - (dec + 1) : 0;

      // No more than 15 fraction digits
      md = Math.min(md, 15);
      double sum = 0d;
      for (int i = 0; i < vs.getValues().count(); i++) {
        double size;
        DataPoint pt0 = ValueSet.pointAt(
            vs.getValues(), i);
        // A scale within 1e-10 of 1 leaves values as they are; any other scale divides them.
        double mul = Doubles.equalsWithin(
            1d, sc, 1e-10) ? 1
            : 1d / sc;
        size = DataPoint.isBlank(pt0) ? 0
            : pt0.getValue() * mul;
        vs.percents[i] = size;
        double rnd = MathUtil.roundTo(size, md);
        double diff = rnd - size;
        sum += Math.abs(rnd);
        // The rounding error is filed by sign: pl for values rounded up, nl for values rounded
        // down. It is snapped to 15 decimals to drop floating-point noise.
        if (!Doubles.isZero(diff)) {
          RankedValue[] rrd = diff > 0 ? pl : nl;
          diff = Math.abs(diff);
          diff *= Math.pow(10d, 15);
          diff = MathUtil.round(diff);
          diff = diff / Math.pow(10d, 15);
          rrd[i] = new RankedValue(i, diff, true);
        }
      }

      // Spread the rounding remainder so that the shown percentages add up to 100%
      double dif = 1d - sum;
      double rdif = Math.abs(dif);
      if (!Doubles.isZero(dif)) {
        double diff = 100d * rdif;
        // Correction runs only when the gap is at least one percentage point and the format is
        // purely numeric.
        if (!(diff < 1d)) {
          boolean bigdeal = !Texts.isNullOrEmpty(nf)
              && Texts.NUMERIC.isValid(
                  Texts.WHITESPACE.replaceAll(nf, ""));

          if (bigdeal) {
            // rdf is one unit of the last shown digit with the sign of the gap. Example: md = 2
            // and a sum of 0.98 give rdf = +0.01 and up = 2, so two entries from nl each gain
            // 0.01.
            double rdf = (dif / rdif) // -1 or +1
                * (1 / Math.pow(10d, md));
            RankedValue[] rl = rdf > 0 ? nl : pl;
            int hh = 0;
            // Null slots are moved to the front and counted in hh. Only the non-null tail is
            // sorted, and entries are taken from its end.
            for (int i = 0; i < rl.length; i++) {
              if (rl[i] == null) {
                rl[i] = rl[hh];
                rl[hh] = null;
                hh++;
              }
            }
            Arrays.sort(rl, hh, rl.length - hh + hh);
            int up = Math.min((int)Math.round(diff), rl.length - hh);
            for (int i = 0; i < up; i++) {
              RankedValue r = rl[rl.length - (i + 1)];
              vs.percents[r.index] += rdf;
            }
          }
        }
      }
    }
    // An index past the computed array yields 0.
    double val = pt >= vs.percents.length
        ? 0d : vs.percents[pt];
    return NumberFormatter.format(val, nf);
  } 

  /** 
   * Formatted data point.
   *
   * @param dp data point
   * @return formatted text
   */
  public final String formatDataPoint(DataPoint dp) {
    // A blank point shows its text when its value is NaN, and "" otherwise.
    if (DataPoint.isBlank(dp)) {
      return Double.isNaN(dp.getValue())
                ? dp.getText() : "";
    }
    String nf = getCellRange() != null
        && !getCellRange().linked
        ? getCellRange().format
        : "";
    if (isShowCategoryName()) {
      // A purely numeric format is dropped so that the text is shown as is
      boolean numeric = !Texts.isNullOrEmpty(nf)
          && Texts.NUMERIC.isValid(
              Texts.WHITESPACE.replaceAll(nf, ""));
      if (numeric) nf = null;
    }
    return formatNumber(dp, nf);
  }
 
}
