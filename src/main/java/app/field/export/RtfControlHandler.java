/*
 * Maps RTF section-formatting control words onto numbered properties in a PropertySink.
 * handleControl finds the word's position in sectionKeywords. Depending on the position, it sets a
 * fixed value, hands the token to a_2.s with a property id, applies a page border through the
 * document context, or edits per-column settings. handleProperty instead tries a chain of
 * SectionKeywordTables lookups. Both return false for words they do not own, and handleControl
 * also returns false while skipped is set. Every write goes through getSink, which uses an
 * assigned sink or else the current section's properties.
 */
package app.field.export;

import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;
import util.KeywordTable;
import util.Lists;

public final class RtfControlHandler extends RtfHandler {
    /**
     * handleControl's cases are positions in this array, from 0 for \sectd to 45 for \sectrsid;
     * reordering or inserting words shifts every case.
     */
    public static final KeywordTable sectionKeywords = new KeywordTable(new String[]{"\\sectd", "\\ltrsect", "\\rtlsect", "\\binfsxn", "\\binsxn", "\\sectunlocked", "\\cols", "\\colsx", "\\linebetcol", "\\linemod", "\\linex", "\\linestarts", "\\pgwsxn", "\\pghsxn", "\\marglsxn", "\\margrsxn", "\\margtsxn", "\\margbsxn", "\\guttersxn", "\\headery", "\\footery", "\\pgnstarts", "\\pgnrestart", "\\titlepg", "\\pgnhn", "\\stextflow", "\\rtlgutter", "\\pgbrdrl", "\\pgbrdrr", "\\pgbrdrt", "\\pgbrdrb", "\\psz", "\\endnhere", "\\colno", "\\colw", "\\colsr", "\\lndscpsxn", "\\pgbrdropt", "\\sftnstart", "\\saftnstart", "\\sectlinegrid", "\\sectexpand", "\\srauth", "\\srdate", "\\pgncont", "\\sectrsid"});
    /**
     * Optional explicit target; while it is null, getSink resolves the current section afresh on
     * each call.
     */
    public PropertySink sink;
    /**
     * Column entry that \colw and \colsr write to; \colno selects it and \sectd clears it.
     */
    public SectionSettings currentItem;

    @Override
    public final boolean handleControl(RtfToken reader) {
        if (this.skipped) {
            return false;
        }
        switch (sectionKeywords.indexOf(reader.getWord())) {
            // \sectd empties the sink, reapplies the context's section defaults and forgets the
            // selected column, so later column words start again from column 0.
            case 0:
                getSink().clear();
                this.context.sections.apply(getSink(), null);
                currentItem = null;
                return true;
            case 1:
                // \ltrsect and \rtlsect write false and true to the same property, so whichever
                // comes later wins.
                getSink().set(2450, Boolean.FALSE);
                return true;
            case 2:
                getSink().set(2450, Boolean.TRUE);
                return true;
            case 3:
                // Words that carry a numeric parameter hand the token, the sink and a property id
                // to a_2.s.
                a_2.s(reader, getSink(), 2070);
                return true;
            case 4:
                a_2.s(reader, getSink(), 2080);
                return true;
            case 5:
                getSink().set(2390, Boolean.TRUE);
                return true;
            case 6:
                a_2.s(reader, getSink(), 2350);
                return true;
            case 7:
                a_2.s(reader, getSink(), 2370);
                return true;
            case 8:
                getSink().set(2060, Boolean.TRUE);
                return true;
            case 9:
                a_2.s(reader, getSink(), 2120);
                return true;
            case 10:
                a_2.s(reader, getSink(), 2400);
                return true;
            case 11:
                a_2.s(reader, getSink(), 2180);
                return true;
            case 12:
                a_2.s(reader, getSink(), 2260);
                return true;
            case 13:
                a_2.s(reader, getSink(), 2270);
                return true;
            case 14:
                a_2.s(reader, getSink(), 2280);
                return true;
            case 15:
                a_2.s(reader, getSink(), 2290);
                return true;
            case 16:
                a_2.s(reader, getSink(), 2300);
                return true;
            case 17:
                a_2.s(reader, getSink(), 2310);
                return true;
            case 18:
                a_2.s(reader, getSink(), 2312);
                return true;
            case 19:
                a_2.s(reader, getSink(), 2320);
                return true;
            case 20:
                a_2.s(reader, getSink(), 2330);
                return true;
            case 21:
                a_2.s(reader, getSink(), 2200);
                return true;
            case 22:
                getSink().set(2050, Boolean.TRUE);
                return true;
            case 23:
                getSink().set(2040, Boolean.TRUE);
                return true;
            case 24:
                a_2.s(reader, getSink(), 2190);
                return true;
            case 25:
                a_2.s(reader, getSink(), 2440);
                return true;
            case 26:
                getSink().set(2410, Boolean.TRUE);
                return true;
            case 27:
                // The four page border words delegate to the context, with one property id per
                // side.
                this.context.applyBorder(getSink(), 2140);
                return true;
            case 28:
                this.context.applyBorder(getSink(), 2160);
                return true;
            case 29:
                this.context.applyBorder(getSink(), 2130);
                return true;
            case 30:
                this.context.applyBorder(getSink(), 2150);
                return true;
            case 31:
                a_2.s(reader, getSink(), 2090);
                return true;
            case 32:
                getSink().set(2100, Boolean.FALSE);
                return true;
            case 33:
                getSink().set(2360, Boolean.FALSE);
                // \colno is 1-based. It selects the matching 0-based column only when
                // isColumnInRange accepts it; otherwise the previous selection stays. With a count
                // of 3, \colno2 selects index 1 and \colno4 changes nothing.
                int column = reader.getValue() - 1;
                if (isColumnInRange(column)) {
                    this.currentItem = getItem(column);
                }
                return true;
            case 34:
                // \colw and \colsr fall back to column 0 when none is selected; getItem creates
                // the entry if needed.
                if (this.currentItem == null) {
                    this.currentItem = getItem(0);
                }
                this.currentItem.width = reader.getValue();
                return true;
            case 35:
                if (this.currentItem == null) {
                    this.currentItem = getItem(0);
                }
                this.currentItem.spacing = reader.getValue();
                return true;
            case 36:
                getSink().set(2210, 2);
                return true;
            case 37:
                // \pgbrdropt is a bit set. Bits 1 and 2 both write property 2220, so a value of 3
                // ends with 2. Bit 8 writes false to 2230 and bit 32 writes 1 to 2240; bits that
                // are not set leave their properties unchanged. Example: 40 writes 2230 and 2240.
                int value = reader.getValue();
                if ((value & 1) != 0) {
                    getSink().set(2220, 1);
                }
                if ((value & 2) != 0) {
                    getSink().set(2220, 2);
                }
                if ((value & 8) != 0) {
                    getSink().set(2230, Boolean.FALSE);
                }
                if ((value & 32) != 0) {
                    getSink().set(2240, 1);
                }
                return true;
            case 38:
                a_2.s(reader, getSink(), 2520);
                return true;
            case 39:
                a_2.s(reader, getSink(), 2620);
                return true;
            case 40:
                a_2.s(reader, getSink(), 2170);
                return true;
            case 41:
                a_2.s(reader, getSink(), 2420);
                return true;
            case 42:
                int value2 = reader.getValue();
                // The author is kept on the context as the decimal text of the parameter, so 3
                // becomes the string 3.
                this.context.revisionAuthor = Integer.toString(value2);
                return true;
            case 43:
                this.context.revisionDate = ValueFormat.toDate(reader.getValue());
                return true;
            case 44:
                // \pgncont removes the flag that \pgnrestart sets instead of writing false.
                getSink().remove(2050);
                return true;
            case 45:
                a_2.s(reader, getSink(), 2250);
                return true;
            default:
                // Unknown words return false so another handler can try them.
                return false;
        }
    }

    /**
     * Re-resolved on every call, so a change of current section in context.state redirects later
     * writes.
     */
    public final PropertySink getSink() {
        return sink != null ? sink : context.state.currentSection().getProperties();
    }

    /**
     * Checks a 0-based column index against the count stored under 2350. A negative index fails;
     * with no stored count only 0 passes; a numeric count bounds the index; any other stored type
     * accepts all indexes. Example: a count of 2 accepts 0 and 1 but not 2.
     */
    private boolean isColumnInRange(int index) {
        if (index < 0) {
            return false;
        }
        Object count = getSink().get(2350);
        if (count == null) {
            return index < 1;
        }
        if (count instanceof Number) {
            return index < ((Number) count).intValue();
        }
        return true;
    }

    /**
     * Returns the column entry from the sequence under 2380, creating the sequence and padding it
     * with new SectionSettings until the index fits. Asking for index 2 on an empty sequence adds
     * three entries. Property 2380 must be absent or hold a PointSequence.
     */
    public final SectionSettings getItem(int index) {
        Object value = getSink().get(2380);
        if (value == null) {
            value = new PointSequence();
            getSink().set(2380, value);
        }
        PointSequence pointSequence = value instanceof PointSequence ? (PointSequence) value : null;
        while (pointSequence.items.size() <= index) {
            Lists.add(pointSequence.items, new SectionSettings());
        }
        return (SectionSettings) pointSequence.items.get(index);
    }

    @Override
    public final boolean handleProperty(RtfToken reader) {
        int mappedValue;
        String word = reader.getWord();
        // Tables are tried in order and the first hit wins; lookup signals no match with
        // Integer.MIN_VALUE, so a word found in two tables is stored only under the earlier
        // table's property.
        int breakKind = SectionKeywordTables.sectionBreaks.lookup(word);
        if (breakKind != Integer.MIN_VALUE) {
            getSink().set(2030, breakKind);
            return true;
        }
        int pageNumberFormat = SectionKeywordTables.pageNumberFormats.lookup(word);
        if (pageNumberFormat != Integer.MIN_VALUE) {
            getSink().set(2110, pageNumberFormat);
            return true;
        }
        int lineNumberRestart = SectionKeywordTables.lineNumberRestarts.lookup(word);
        if (lineNumberRestart != Integer.MIN_VALUE) {
            getSink().set(2010, lineNumberRestart);
            return true;
        }
        // Vertical alignment maps positions instead of using lookup: 0 stays 0, 1 and 2 both give
        // 3, 3 gives 1, 4 gives 2, and any other position means no match.
        int index = SectionKeywordTables.verticalAlignments.indexOf(word);
        if (index != 0) {
            if (index != 1 && index != 2) {
                if (index == 3) {
                    mappedValue = 1;
                } else if (index != 4) {
                    mappedValue = Integer.MIN_VALUE;
                } else {
                    mappedValue = 2;
                }
            } else {
                mappedValue = 3;
            }
        } else {
            mappedValue = 0;
        }
        if (mappedValue != Integer.MIN_VALUE) {
            getSink().set(2340, mappedValue);
            return true;
        }
        int chapterSeparator = SectionKeywordTables.chapterSeparators.lookup(word);
        if (chapterSeparator != Integer.MIN_VALUE) {
            getSink().set(2020, chapterSeparator);
            return true;
        }
        int footnotePosition = SectionKeywordTables.footnotePositions.lookup(word);
        if (footnotePosition != Integer.MIN_VALUE) {
            getSink().set(2500, footnotePosition);
            return true;
        }
        int footnoteRestart = SectionKeywordTables.footnoteRestarts.lookup(word);
        if (footnoteRestart != Integer.MIN_VALUE) {
            getSink().set(2510, footnoteRestart);
            return true;
        }
        int endnoteRestart = SectionKeywordTables.endnoteRestarts.lookup(word);
        if (endnoteRestart != Integer.MIN_VALUE) {
            getSink().set(2610, endnoteRestart);
            return true;
        }
        int footnoteNumberFormat = SectionKeywordTables.footnoteNumberFormats.lookup(word);
        if (footnoteNumberFormat != Integer.MIN_VALUE) {
            getSink().set(2530, footnoteNumberFormat);
            return true;
        }
        int endnoteNumberFormat = SectionKeywordTables.endnoteNumberFormats.lookup(word);
        if (endnoteNumberFormat != Integer.MIN_VALUE) {
            getSink().set(2630, endnoteNumberFormat);
            return true;
        }
        int gridMode = SectionKeywordTables.gridModes.lookup(word);
        if (gridMode != Integer.MIN_VALUE) {
            getSink().set(2430, gridMode);
            return true;
        }
        return false;
    }

    public RtfControlHandler(DocumentContext context, int level) {
        super(context, level);
    }
}
