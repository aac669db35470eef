package app.field.export;

import util.KeywordTable;

/** RTF section keywords that select a value, by the property key they set. */
public final class SectionKeywordTables {
    /** Section break kind. */
    public static final KeywordValueTable sectionBreaks = new KeywordValueTable(
            new String[] {"\\sbknone", "\\sbkcol", "\\sbkpage", "\\sbkeven", "\\sbkodd"}, new int[] {0, 1, 2, 3, 4});
    /** Page number format. */
    public static final KeywordValueTable pageNumberFormats = new KeywordValueTable(
            new String[] {"\\pgndec", "\\pgnucrm", "\\pgnlcrm", "\\pgnucltr", "\\pgnlcltr"}, new int[] {0, 1, 2, 3, 4});
    /** Line numbering restart. */
    public static final KeywordValueTable lineNumberRestarts = new KeywordValueTable(
            new String[] {"\\lineppage", "\\linerestart", "\\linecont"}, new int[] {0, 1, 2});
    /** Vertical alignment: top, bottom (two spellings), center, justified. */
    public static final KeywordTable verticalAlignments =
            new KeywordTable(new String[] {"\\vertalt", "\\vertalb", "\\vertal", "\\vertalc", "\\vertalj"});
    /** Chapter separator of page numbers. */
    public static final KeywordValueTable chapterSeparators = new KeywordValueTable(
            new String[] {"\\pgnhnsh", "\\pgnhnsp", "\\pgnhnsc", "\\pgnhnsm", "\\pgnhnsn"}, new int[] {0, 1, 2, 3, 4});
    /** Footnote position. */
    public static final KeywordValueTable footnotePositions =
            new KeywordValueTable(new String[] {"\\sftnbj", "\\sftntj"}, new int[] {0, 1});
    /** Footnote numbering restart. */
    public static final KeywordValueTable footnoteRestarts = new KeywordValueTable(
            new String[] {"\\sftnrstcont", "\\sftnrestart", "\\sftnrstpg"}, new int[] {0, 1, 2});
    /** Endnote numbering restart. */
    public static final KeywordValueTable endnoteRestarts =
            new KeywordValueTable(new String[] {"\\saftnrstcont", "\\saftnrestart"}, new int[] {0, 1});
    /** Footnote number format. */
    public static final KeywordValueTable footnoteNumberFormats = new KeywordValueTable(
            new String[] {"\\sftnnar", "\\sftnnruc", "\\sftnnrlc", "\\sftnnauc", "\\sftnnalc"}, new int[] {0, 1, 2, 3, 4});
    /** Endnote number format. */
    public static final KeywordValueTable endnoteNumberFormats = new KeywordValueTable(
            new String[] {"\\saftnnar", "\\saftnnruc", "\\saftnnrlc", "\\saftnnauc", "\\saftnnalc"}, new int[] {0, 1, 2, 3, 4});
    /** Document grid mode. */
    public static final KeywordValueTable gridModes = new KeywordValueTable(
            new String[] {"\\sectdefaultcl", "\\sectspecifycl", "\\sectspecifyl", "\\sectspecifygen"}, new int[] {0, 1, 2, 3});

    private SectionKeywordTables() {
    }
}
