/*
 * Resolves the color named in a bracketed token of a spreadsheet number format, choosing the
 * format section by the sign of a value. A static initializer fills the shared colorMap once at
 * class load. parseColorName takes the first token matched by BRACE_RE, strips its whitespace and
 * looks it up in that map. colorForValue splits the format on ';' and hands the chosen section to
 * parseColorName.
 */
package app.field.export;

import app.codec.BracketMatch;
import app.codec.Color;
import app.codec.Doubles;
import app.codec.KeyedTable;
import app.codec.RegexPattern;
import app.codec.StringUtil;
import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;

/**
 * Maintains a color map for format codes such as [Blue]#,##0.00;[Red]#,##0.00;[Color9]#,##0.00.
 */
public abstract class ColorPalette {
  /**
   * Static lookup from color names to Color objects. Only the static block below fills it, and
   * parseColorName reads it using the whitespace-free token text as the key.
   */
  public static final KeyedTable colorMap = new KeyedTable(false);
  public static final RegexPattern BRACE_RE = new RegexPattern(
      "\\[\\w*\\s*\\d*\\]", 32);

  static {
    colorMap.put("Black", true, Color.BLACK);
    colorMap.put("Green", true, Color.COLOR_4);
    colorMap.put("White", true, Color.WHITE);
    colorMap.put("Blue", true, Color.BLUE);
    colorMap.put("Magenta", true, Color.MAGENTA);
    colorMap.put("Yellow", true, Color.YELLOW);
    colorMap.put("Cyan", true, Color.CYAN);
    colorMap.put("Red", true, Color.RED);

    // Indexed names point to the same Color constants as the named ones, so [Color3] and [Red]
    // both resolve to Color.RED.
    colorMap.put("Color1", true, Color.BLACK);
    colorMap.put("Color2", true, Color.WHITE);
    colorMap.put("Color3", true, Color.RED);
    colorMap.put("Color4", true, Color.COLOR_4);
    colorMap.put("Color5", true, Color.BLUE);
    colorMap.put("Color6", true, Color.YELLOW);
    colorMap.put("Color7", true, Color.MAGENTA);
    colorMap.put("Color8", true, Color.CYAN);
    colorMap.put("Color9", true, Color.COLOR_9);
    colorMap.put("Color10", true, Color.GREEN);
    colorMap.put("Color11", true, Color.COLOR_11);
    colorMap.put("Color12", true, Color.COLOR_12);
    colorMap.put("Color13", true, Color.COLOR_13);
    colorMap.put("Color14", true, Color.COLOR_14);
    colorMap.put("Color15", true, Color.COLOR_15);

    // Color22 stores the result of the nested chain, whose arguments pair the keys Color16 to
    // Color21 with literal color values.
    colorMap.put("Color22", true,
        a_2.f(colorMap, "Color21",
        a_2.f(colorMap, "Color20",
        a_2.f(colorMap, "Color19",
        a_2.f(colorMap, "Color18",
        a_2.f(colorMap, "Color17",
        a_2.f(colorMap, "Color16", Color.COLOR_16_BASE, true, -6710785), true, -6737050),
        true, -52), true, -3342337), true, -10092442), true, -32640));
    colorMap.put("Color23", true, new Color(-16750900));
    colorMap.put("Color25", true,
        a_2.f(colorMap, "Color24", new Color(-3355393), true, -16777088));

    // Color26 to Color31 reuse constants already registered above instead of new instances.
    colorMap.put("Color26", true, Color.MAGENTA);
    colorMap.put("Color27", true, Color.YELLOW);
    colorMap.put("Color28", true, Color.CYAN);
    colorMap.put("Color29", true, Color.COLOR_13);
    colorMap.put("Color30", true, Color.COLOR_9);
    colorMap.put("Color31", true, Color.COLOR_14);
    colorMap.put("Color47", true,
        a_2.f(colorMap, "Color46",
        a_2.f(colorMap, "Color45",
        a_2.f(colorMap, "Color44",
        a_2.f(colorMap, "Color43",
        a_2.f(colorMap, "Color42",
        a_2.f(colorMap, "Color41",
        a_2.f(colorMap, "Color40",
        a_2.f(colorMap, "Color39",
        a_2.f(colorMap, "Color38",
        a_2.f(colorMap, "Color37",
        a_2.f(colorMap, "Color36",
        a_2.f(colorMap, "Color35",
        a_2.f(colorMap, "Color34",
        a_2.f(colorMap, "Color33",
        a_2.f(colorMap, "Color32", Color.BLUE, true, -16724737), true, -3342337), true,
        -3342388), true, -103), true, -6697729), true, -26164), true, -3368449), true, -13159), true, -13408513),
        true, -13382452), true, -6697984), true, -13312), true, -26368), true, -39424), true, -10066279));

    colorMap.put("Color48", true, new Color(-6908266));
    colorMap.put("Color56", true,
        a_2.f(colorMap, "Color55",
        a_2.f(colorMap, "Color54",
        a_2.f(colorMap, "Color53",
        a_2.f(colorMap, "Color52",
        a_2.f(colorMap, "Color51",
        a_2.f(colorMap, "Color50",
        a_2.f(colorMap, "Color49", new Color(-16764058), true, -13395610), true,
        -16764160), true, -13421824), true, -6737152), true, -6737050), true, -13421671), true, -13421773));
  }

  /**
   * Looks up the color named between brackets in a format section,
   * for example {@code [Blue]}.
   *
   * @param nf number format
   * @return color
   */
  public static Color parseColorName(String nf) {
    // Only the first bracketed token counts, so "[Red][<0]0" yields "[Red]". With no match, the
    // key stays empty.
    BracketMatch m = BRACE_RE.find(nf);
    String be = m.size() == 0 ? ""
        : StringUtil.substringBefore(']', StringUtil
            .substringAfter('[', m.text()));
    // Removing whitespace turns a token such as "[Color 9]", which the pattern accepts, into the
    // map key "Color9".
    be = FormatUtil.WHITESPACE.replaceAll(be, "");
    Color rc = (Color) colorMap.get(be);
    // A name missing from the map yields Color.DEFAULT, so callers never receive null.
    return rc != null ? rc : Color.DEFAULT;
  }

  /**
   * Color of the format section that applies to the value: positive,
   * negative or zero.
   *
   * @param value initial value
   * @param nf    nf
   * @return result
   */
  public static Color colorForValue(double value, String nf) {
    // Sections are positive;negative;zero. For "[Blue]#,##0.00;[Red]#,##0.00", the value -5 takes
    // the second section and gets Red. The value 0 has no third section, so it falls back to the
    // first and gets Blue.
    String[] cf = StringUtil.split(';', nf);
    // A negative value with a one-section format scans the whole format, so "[Green]0" colors -3
    // green.
    if (Doubles.isZero(value))
      return cf.length > 2 ? parseColorName(cf[2])
          : parseColorName(cf[0]);
    else
      return value > 0.0 ? parseColorName(cf[0])
          : cf.length > 1 ? parseColorName(cf[1])
              : parseColorName(nf);
  }

}
