/*
 * Holds one shared keyword table for attribute values; the class cannot be instantiated, since its
 * only constructor is private.
 */
package app.field.export;

import util.KeywordTable;

/**
 * Attribute value keywords: border styles (0-16), width types (17-20), then the shading patterns,
 * each under its WordprocessingML name and its WordML 2003 name.
 */
public final class ValueKeywords {
    /**
     * The ranges in the class comment are positions in this array, so inserting or reordering an
     * entry shifts every later position. From index 23 the shading patterns come in pairs, the
     * camel-case name first and the hyphenated name second, for example horzStripe at 23 and
     * horz-stripe at 24, while clear (21) and solid (22) appear only once.
     */
    public static final KeywordTable keywords = new KeywordTable(new String[]{
            "none", "single", "thick", "double", "dotted", "dashed", "dotDash", "dotDotDash", "triple",
            "thinThickSmallGap", "thickThinSmallGap", "thinThickThinSmallGap", "thinThickMediumGap",
            "thickThinMediumGap", "thinThickThinMediumGap", "thinThickLargeGap", "thickThinLargeGap",
            "pct", "dxa", "auto", "nil", "clear", "solid",
            "horzStripe", "horz-stripe", "vertStripe", "vert-stripe", "reverseDiagStripe", "reverse-diag-stripe",
            "diagStripe", "diag-stripe", "horzCross", "horz-cross", "diagCross", "diag-cross",
            "thinHorzStripe", "thin-horz-stripe", "thinVertStripe", "thin-vert-stripe",
            "thinReverseDiagStripe", "thin-reverse-diag-stripe", "thinDiagStripe", "thin-diag-stripe",
            "thinHorzCross", "thin-horz-cross", "thinDiagCross", "thin-diag-cross",
            "pct5", "pct-5", "pct10", "pct-10", "pct12", "pct-12", "pct15", "pct-15", "pct20", "pct-20",
            "pct25", "pct-25", "pct30", "pct-30", "pct35", "pct-35", "pct37", "pct-37", "pct40", "pct-40",
            "pct45", "pct-45", "pct50", "pct-50", "pct55", "pct-55", "pct60", "pct-60", "pct62", "pct-62",
            "pct65", "pct-65", "pct70", "pct-70", "pct75", "pct-75", "pct80", "pct-80", "pct85", "pct-85",
            "pct87", "pct-87", "pct90", "pct-90", "pct95", "pct-95"});

    private ValueKeywords() {
    }
}
