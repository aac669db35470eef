/*
 * Reads property attributes from an XML stream and turns their text into numbers, flags, borders
 * and shading. Instance readers step through the current element's attributes with nextAttribute,
 * look each name up in attributeNames and dispatch on its position. Unrecognised names go to
 * reportUnexpectedAttribute, and reading continues. Static helpers do the text work: parseOnOff
 * for flags, parseMeasure for numbers with an optional unit suffix converted into a caller-chosen
 * unit code, and parseIntOrPercent for integers. An optional ParseListener is told when a value
 * carried a unit or percent form, and readers of the current attribute require this.current to be
 * an XmlAttribute.
 */
package app.field.export;

import androidx.constraintlayout.motion.widget.a_2;
import java.util.HashMap;
import util.Conversions;
import util.KeywordTable;
import util.MathUtil;
import util.Numbers;
import util.ObjectStack;
import util.RegexPattern;
import util.Strings;
import util.XmlAttribute;
import util.XmlInput;
import xml.XmlReaderBase;

public class OoxmlPropertyReader extends XmlReaderBase {
    /**
     * Switches in this class dispatch on positions in this table. Positions 4 and 5 are font and
     * char, 6 to 21 are val through type, and 22 to 28 are the suffixes in, pt, mm, cm, pc, pi and
     * the empty string. Inserting or reordering entries shifts those positions and breaks every
     * switch.
     */
    public static final KeywordTable attributeNames = new KeywordTable(new String[]{"true", "t", "false", "f", "font", "char", "val", "sz", "space", "color", "shadow", "frame", "themeColor", "themeShade", "themeTint", "bdrwidth", "fill", "themeFill", "themeFillShade", "themeFillTint", "w", "type", "in", "pt", "mm", "cm", "pc", "pi", ""});
    public int depth;
    public ContainerState state;
    public String lastText;
    public final StringBuilder textBuffer = new StringBuilder();
    public final ObjectStack pendingStack = new ObjectStack();
    public final ObjectStack stack = new ObjectStack();
    public final HashMap attributeMap = new HashMap();
    /**
     * Compiled on first use by isLengthWithUnit and then shared by all instances.
     */
    public static RegexPattern measurePattern = null;

    public OoxmlPropertyReader(XmlInput input) {
        this(input, 14);
    }

    public OoxmlPropertyReader(XmlInput input, int i) {
        super(input);
    }

    public OoxmlPropertyReader(String xml, HashMap namespaces) {
        super(xml, namespaces, false);
    }

    /**
     * Accepts exactly on, 1, true and t as true, and off, 0, false and f as false, with case
     * significant. Any other text, including null, throws IllegalStateException, so callers that
     * allow a missing value check for empty text first, as readOnOffAttribute and readBoolVal do.
     */
    public static boolean parseOnOff(String value) {
        if ("on".equals(value) || "1".equals(value) || "true".equals(value) || "t".equals(value)) {
            return true;
        }
        if ("off".equals(value) || "0".equals(value) || "false".equals(value) || "f".equals(value)) {
            return false;
        }
        throw new IllegalStateException("Unknown value for an 'onOffType' attribute.");
    }

    /**
     * True only for a signed integer or decimal directly followed by one of the six unit suffixes,
     * such as -1.5pt. A bare number such as 720, a bare suffix, empty text or text ending in
     * whitespace gives false. readBorder uses this to tell a measured width from a plain one.
     */
    public static boolean isLengthWithUnit(String string) {
        if (!Strings.isNotEmpty(string) || Strings.isWhiteSpace(string.charAt(string.length() - 1))) {
            return false;
        }
        if (measurePattern == null) {
            measurePattern = new RegexPattern("-?[0-9]+(\\.[0-9]+)?(mm|cm|in|pt|pc|pi)", 0);
        }
        return measurePattern.matches(string);
    }

    public static int parseIntOrPercent(String number, ParseListener listener) {
        // When a_2.a(1, number) gives '%', the last character is dropped before parsing, the
        // number is rounded and the listener, if any, is told. Otherwise the whole text is parsed
        // and narrowed through long to int, which drops any fraction.
        if (number.length() > 0 && a_2.a(1, number) == '%') {
            if (listener != null) {
                listener.onParsed();
            }
            return MathUtil.round(Numbers.parse(number.substring(0, number.length() - 1)));
        }
        return (int) (long) Numbers.parse(number);
    }

    /**
     * Returns NaN for empty text or text with no digit; otherwise it returns the value converted
     * into the unit code passed as unit.
     */
    public static double parseMeasure(String measure, int unit, ParseListener listener) {
        if (!Strings.isNotEmpty(measure)) {
            return Double.NaN;
        }
        int length = measure.length() - 1;
        // Scan back to the last digit; anything after it is the unit suffix.
        while (length >= 0 && (measure.charAt(length) < '0' || measure.charAt(length) > '9')) {
            length--;
        }
        String number = measure.substring(0, length + 1);
        if (!Strings.isNotEmpty(number)) {
            return Double.NaN;
        }
        // hasUnit is true when anything follows the last digit. For 12.5pt the scan stops at index
        // 3, so number is 12.5 and unitName is pt. For 720 nothing follows, so hasUnit is false
        // and unitName is empty.
        boolean hasUnit = length < measure.length() - 1;
        double value = Numbers.tryParse(number);
        if (Double.isNaN(value)) {
            return value;
        }
        // A unitless number is truncated to a whole value, so 720.9 becomes 720, while 720.9pt
        // keeps its fraction.
        if (!hasUnit) {
            value = (int) (long) value;
        }
        String unitName = measure.substring(length + 1);
        // Starts at unit code 1, which pc and pi keep. The empty suffix adopts the requested unit,
        // so plain numbers skip conversion. A suffix at any other table position, such as w,
        // throws.
        int sourceUnit = 1;
        switch (attributeNames.indexOf(unitName)) {
            case 22:
                sourceUnit = 3;
                break;
            case 23:
                sourceUnit = 2;
                break;
            case 24:
                sourceUnit = 4;
                break;
            case 25:
                sourceUnit = 5;
                break;
            case 26:
            case 27:
                break;
            case 28:
                sourceUnit = unit;
                break;
            default:
                throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: " + Strings.format("Unknown universal measure {0}", unitName));
        }
        if (sourceUnit != unit) {
            // Converts by dividing by the source unit's factor and multiplying by the target
            // unit's factor, both taken from ValueUtils.unitFactor.
            value = (value / ValueUtils.unitFactor(sourceUnit)) * ValueUtils.unitFactor(unit);
        } else {
            char[] charTable = ValueUtils.charTable;
        }
        // The listener is told only about values that carried an explicit suffix, never about
        // plain numbers.
        if (hasUnit && listener != null) {
            listener.onParsed();
        }
        return value;
    }

    /**
     * Turns every NaN result, including empty or digitless text, into 0.0; unknown suffixes still
     * throw from parseMeasure.
     */
    public static double parseMeasureOrZero(String measure, int unit, ParseListener listener) {
        double parseMeasure = parseMeasure(measure, unit, listener);
        return !Double.isNaN(parseMeasure) ? parseMeasure : 0.0;
    }

    @Override
    public final boolean readOnOffValue() {
        return parseOnOff(((XmlAttribute) this.current).getValue());
    }

    /**
     * Walks the remaining attributes of the current element. font replaces the default Symbol
     * font, and other names than font and char go to reportUnexpectedAttribute. The font,
     * defaulted or not, is always stored on target; without char, the initial code unit is
     * returned.
     */
    public final char readSymbol(RunProperties target) {
        char ch = 61695;
        String font = "Symbol";
        while (nextAttribute(true)) {
            XmlAttribute attribute = (XmlAttribute) this.current;
            String name = attribute.getName();
            int index = attributeNames.indexOf(name);
            if (index != 4) {
                if (index != 5) {
                    reportUnexpectedAttribute();
                } else {
                    String value = attribute.getValue();
                    char[] charTable = ValueUtils.charTable;
                    // Parsed as hexadecimal: non-hex text throws NumberFormatException, and a
                    // value above FFFF loses its high bits in the char cast.
                    ch = (char) Integer.parseInt(value, 16);
                }
            } else {
                font = attribute.getValue();
            }
        }
        target.setSymbolFont(font);
        return ch;
    }

    public final double readMeasure(ParseListener listener) {
        // Keeps the fraction and converts to unit code 9, whereas readIntMeasure converts to code
        // 7 and rounds.
        return parseMeasureOrZero(((XmlAttribute) this.current).getValue(), 9, listener);
    }

    public final double parseMeasureAttr(String attrName, ParseListener listener) {
        // Same as parseMeasureOrZero with unit code 9, but applied to a named attribute instead of
        // the current one.
        double parseMeasure = parseMeasure(getAttribute(attrName, null), 9, listener);
        return !Double.isNaN(parseMeasure) ? parseMeasure : 0.0;
    }

    /**
     * skipElement, skipNested and skipRemaining all delegate to the same inherited skip.
     */
    public final void skipElement() {
        super.skip();
    }

    public final int readIntMeasure(ParseListener listener) {
        return MathUtil.round(parseMeasureOrZero(((XmlAttribute) this.current).getValue(), 7, listener));
    }

    public final void skipNested() {
        super.skip();
    }

    /**
     * A type of nil means no border and yields null without consuming the attributes; otherwise
     * readBorder reads them.
     */
    public final BorderSpec readOptionalBorder(ParseListener listener) {
        if ("nil".equals(getAttribute("type", null))) {
            return null;
        }
        return readBorder(listener);
    }

    public final int readIntVal(ParseListener listener) {
        // Rounds the val attribute after conversion to unit code 7; readIntVal6 differs only in
        // converting to code 6.
        return MathUtil.round(parseMeasureOrZero(getAttribute("val", null), 7, listener));
    }

    public final int readIntVal6(ParseListener listener) {
        return MathUtil.round(parseMeasureOrZero(getAttribute("val", null), 6, listener));
    }

    /**
     * Builds a width and a border type from the w and type attributes. If several w attributes
     * appear, the last one decides whether the width counts as a percent, a measure with unit, or
     * a plain number.
     */
    public final BorderSpec readBorder(ParseListener listener) {
        int borderType;
        int width = 0;
        boolean isPercent = false;
        boolean isMeasure = false;
        boolean typeSeen = false;
        int typeValue = 1;
        while (nextAttribute(true)) {
            XmlAttribute attribute = (XmlAttribute) this.current;
            String name = attribute.getName();
            int index = attributeNames.indexOf(name);
            if (index == 20) {
                String value = attribute.getValue();
                int length = value.length();
                // Empty values are never percent; otherwise percent status follows a_2.a(1, value)
                // returning '%'.
                isPercent = length <= 0 ? false : a_2.a(1, value) == '%';
                boolean measured = !isPercent && isLengthWithUnit(attribute.getValue());
                isMeasure = measured;
                if (measured) {
                    width = readIntMeasure(listener);
                    if (listener != null) {
                        listener.onParsed();
                    }
                } else if (isPercent) {
                    // Percent widths drop the last character, are scaled by 50 and rounded, so a
                    // flagged 100% becomes 5000.
                    width = MathUtil.round(50.0d * Numbers.parse(attribute.getValue().substring(0, attribute.getValue().length() - 1)));
                    if (listener != null) {
                        listener.onParsed();
                    }
                } else {
                    // Plain numbers pass through Conversions.normalize and are narrowed to short,
                    // so only the low 16 bits survive, sign-extended back to int.
                    width = (short) (int) Conversions.normalize(Numbers.parse(attribute.getValue()));
                }
            } else if (index != 21) {
                reportUnexpectedAttribute();
            } else {
                String value = attribute.getValue();
                // Positions 17, 18 and 20 in ValueKeywords.keywords map to types 2, 3 and 0; any
                // other word gives 1.
                int keyword = ValueKeywords.keywords.indexOf(value);
                if (keyword == 17) {
                    typeValue = 2;
                } else if (keyword == 18) {
                    typeValue = 3;
                } else if (keyword != 20) {
                    typeValue = 1;
                } else {
                    typeValue = 0;
                }
                typeSeen = true;
            }
        }
        // A percent width always gives type 2. A seen type is kept unless the width had a unit and
        // the type is 2 or 0. Everything else, including a missing type, gives 3. Example: w=5pt
        // with a type mapped to 2 yields 3, while w=240 with the same type yields 2.
        if (isPercent) {
            borderType = 2;
        } else if (typeSeen && (!isMeasure || (typeValue != 2 && typeValue != 0))) {
            borderType = typeValue;
        } else {
            borderType = 3;
        }
        return new BorderSpec(borderType, width);
    }

    /**
     * Fills a Shading from the current element. val picks a pattern code, color and fill are
     * parsed by ValueUtils.parseColor, and theme attributes are stored as raw strings.
     */
    public final Shading readShading() {
        Shading shadingInfo = new Shading();
        while (nextAttribute(true)) {
            XmlAttribute attribute = (XmlAttribute) this.current;
            String name = attribute.getName();
            switch (attributeNames.indexOf(name)) {
                case 6: {
                    int pattern = 1;
                    String value = attribute.getValue();
                    KeywordTable valueKeywords = ValueKeywords.keywords;
                    // Keyword positions 23 to 92 map in adjacent pairs to a shared pattern code.
                    // Position 20 gives 65535, position 22 keeps the initial 1, and anything else
                    // gives 0.
                    switch (valueKeywords.indexOf(value)) {
                        case 20:
                            pattern = 65535;
                            break;
                        case 22:
                            break;
                        case 23:
                        case 24:
                            pattern = 14;
                            break;
                        case 25:
                        case 26:
                            pattern = 15;
                            break;
                        case 27:
                        case 28:
                            pattern = 16;
                            break;
                        case 29:
                        case 30:
                            pattern = 17;
                            break;
                        case 31:
                        case 32:
                            pattern = 18;
                            break;
                        case 33:
                        case 34:
                            pattern = 19;
                            break;
                        case 35:
                        case 36:
                            pattern = 20;
                            break;
                        case 37:
                        case 38:
                            pattern = 21;
                            break;
                        case 39:
                        case 40:
                            pattern = 22;
                            break;
                        case 41:
                        case 42:
                            pattern = 23;
                            break;
                        case 43:
                        case 44:
                            pattern = 24;
                            break;
                        case 45:
                        case 46:
                            pattern = 25;
                            break;
                        case 47:
                        case 48:
                            pattern = 2;
                            break;
                        case 49:
                        case 50:
                            pattern = 3;
                            break;
                        case 51:
                        case 52:
                            pattern = 37;
                            break;
                        case 53:
                        case 54:
                            pattern = 38;
                            break;
                        case 55:
                        case 56:
                            pattern = 4;
                            break;
                        case 57:
                        case 58:
                            pattern = 5;
                            break;
                        case 59:
                        case 60:
                            pattern = 6;
                            break;
                        case 61:
                        case 62:
                            pattern = 43;
                            break;
                        case 63:
                        case 64:
                            pattern = 44;
                            break;
                        case 65:
                        case 66:
                            pattern = 7;
                            break;
                        case 67:
                        case 68:
                            pattern = 46;
                            break;
                        case 69:
                        case 70:
                            pattern = 8;
                            break;
                        case 71:
                        case 72:
                            pattern = 49;
                            break;
                        case 73:
                        case 74:
                            pattern = 9;
                            break;
                        case 75:
                        case 76:
                            pattern = 51;
                            break;
                        case 77:
                        case 78:
                            pattern = 52;
                            break;
                        case 79:
                        case 80:
                            pattern = 10;
                            break;
                        case 81:
                        case 82:
                            pattern = 11;
                            break;
                        case 83:
                        case 84:
                            pattern = 12;
                            break;
                        case 85:
                        case 86:
                            pattern = 57;
                            break;
                        case 87:
                        case 88:
                            pattern = 58;
                            break;
                        case 89:
                        case 90:
                            pattern = 13;
                            break;
                        case 91:
                        case 92:
                            pattern = 60;
                            break;
                        default:
                            pattern = 0;
                            break;
                    }
                    shadingInfo.setPattern(pattern);
                    break;
                }
                case 9:
                    shadingInfo.setColor(ValueUtils.parseColor(attribute.getValue()));
                    break;
                case 12:
                    shadingInfo.themeColor = attribute.getValue();
                    break;
                case 13:
                    shadingInfo.themeShade = attribute.getValue();
                    break;
                case 14:
                    shadingInfo.themeTint = attribute.getValue();
                    break;
                case 16:
                    shadingInfo.setFill(ValueUtils.parseColor(attribute.getValue()));
                    break;
                case 17:
                    shadingInfo.themeFill = attribute.getValue();
                    break;
                case 18:
                    shadingInfo.themeFillShade = attribute.getValue();
                    break;
                case 19:
                    shadingInfo.themeFillTint = attribute.getValue();
                    break;
                // Attributes such as sz or w, which the border readers accept, are unexpected
                // here.
                default:
                    reportUnexpectedAttribute();
                    break;
            }
        }
        return shadingInfo;
    }

    /**
     * Reads element border attributes. A val of nil returns BorderAttributes.nil() at once,
     * leaving later attributes unread.
     */
    public final BorderAttributes readBorder() {
        BorderAttributes properties = new BorderAttributes();
        boolean autoColor = true;
        while (nextAttribute(true)) {
            XmlAttribute attribute = (XmlAttribute) this.current;
            String name = attribute.getName();
            switch (attributeNames.indexOf(name)) {
                case 6:
                    if ("nil".equals(attribute.getValue())) {
                        return BorderAttributes.nil();
                    }
                    // The style comes from the overridable readIntValue rather than from this
                    // attribute's text.
                    properties.setStyle(readIntValue());
                    break;
                case 7:
                    properties.size = readInt();
                    break;
                case 8:
                    properties.space = readInt();
                    break;
                case 9:
                    // Only the exact text auto counts as automatic; when color repeats, the last
                    // one wins.
                    autoColor = "auto".equals(attribute.getValue());
                    properties.setColor(ValueUtils.parseColor(attribute.getValue()));
                    break;
                case 10:
                    // shadow and frame go through parseOnOff, so unrecognised flag text throws and
                    // aborts the read.
                    properties.setShadow(parseOnOff(attribute.getValue()));
                    break;
                case 11:
                    properties.setFrame(parseOnOff(attribute.getValue()));
                    break;
                case 12:
                    properties.themeColor = attribute.getValue();
                    break;
                case 13:
                    properties.themeShade = attribute.getValue();
                    break;
                case 14:
                    properties.themeTint = attribute.getValue();
                    break;
                case 15:
                    Strings.format("Attribute with name '{0}' is not supported.", attribute.getName());
                    break;
                default:
                    reportUnexpectedAttribute();
                    break;
            }
        }
        // A style of 0 with an explicit non-auto color is flagged colorOnly. Because autoColor
        // starts true, a missing color never sets the flag. Example: style 0 with color FF0000
        // sets it, but style 0 with color auto does not.
        if (properties.getStyle() == 0 && !autoColor) {
            properties.colorOnly = true;
        }
        return properties;
    }

    /**
     * Tri-state read: an empty val yields OnOffValue.none; otherwise the parsed flag is wrapped by
     * OnOffValue.of.
     */
    public final OnOffValue readOnOffAttribute() {
        String value = getAttribute("val", null);
        return Strings.isNotEmpty(value) ? OnOffValue.of(parseOnOff(value)) : OnOffValue.none;
    }

    /**
     * An element with an empty val counts as on, so only an explicit off-form value returns false.
     */
    public final boolean readBoolVal() {
        String value = getAttribute("val", null);
        if (Strings.isNotEmpty(value)) {
            return parseOnOff(value);
        }
        return true;
    }

    /**
     * An empty val gives 0; otherwise the number is narrowed through long, which drops any
     * fraction.
     */
    public final int readIntAttr() {
        String value = getAttribute("val", null);
        if (Strings.isNotEmpty(value)) {
            return (int) (long) Numbers.parse(value);
        }
        return 0;
    }

    public final void reportUnexpectedAttribute() {
        Strings.format("Unexpected attribute '{0}' is occurred while reading document, ignored.", ((XmlAttribute) this.current).getName());
    }

    public final void skipRemaining() {
        super.skip();
    }

    public int readIntValue() {
        return 0;
    }
}
