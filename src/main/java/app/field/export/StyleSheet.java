/*
 * Reads a binary stylesheet table into style objects, writes font, record and style-name tables
 * back to a binary stream, and builds CSS declarations for paragraphs and frames during HTML
 * export. On input, readStyleSheet reads a header, default font names, compatibility records and
 * default property blocks, then one definition per style slot, and calls alignStream after each
 * variable-length part so later fields start at an even offset. On output, writeStyleSheet writes
 * each table in turn and stores its offset and length in the file's table directory. For HTML,
 * buildProperties turns a paragraph's formatting into CSS properties, and applyFrame and
 * applyStyle reduce a declaration against the styles the element already inherits before writing a
 * style attribute. All state sits in untyped fields that each method casts to the type it needs,
 * so the order of calls and what each field holds at that moment decide whether a method can run.
 */
package app.field.export;

import app.cache.PropertyCache;
import app.codec.*;
import app.iter.Cursor;
import app.model.BooleanRef;
import app.model.FormatContext;
import app.props.ParagraphProps;
import app.stack.StyleStack;
import app.text.Keys;
import java.io.EOFException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class StyleSheet {
    /**
     * Each field is declared as Object and cast where it is used, and one field can be read as
     * different types by different methods. For example, fontMap is cast to FormatContext,
     * CssRenderer and HashMap, and styleNames to ArrayList, BinaryStream and NameIndex. A caller
     * must leave in each field the type that the next method it calls expects.
     */
    public Object fonts;
    public Object headerTable;
    public Object docStream;
    public Object fontInfos;
    public Object styleNames;
    public Object pairLists;
    public Object styleStack;
    public Object fontMap;
    public Object stringIndex;

    public StyleSheet() {
        // The default constructor gives every field a fresh, empty container; the int constructor
        // at the end of the class leaves all of them null.
        this.fonts = FontList.create();
        this.headerTable = new RecordTable(7);
        this.docStream = new RecordTable(4, 6);
        this.fontInfos = new IntMap(0);
        this.styleNames = new ArrayList<>();
        this.pairLists = new ArrayList<>();
        this.styleStack = new StyleStack(1);
        this.fontMap = new HashMap<>();
        this.stringIndex = new StringIndexMap(0, 1);
    }
    
    // Only checks that the format context is present.
    public void reset() {
        ((FormatContext) this.fontMap).getClass();
    }
    
    // Pads the stream so that its position lies at an even offset from loc.
    public static void alignStream(GrowableStream vector, int loc) {
        // Pads by at most one position. With loc 100 and position 105 the difference is 5, which
        // is odd, so the stream moves to 106. With position 104 the difference is 4 and nothing
        // changes.
        if (Numbers.isOdd((int) vector.position() - loc)) {
            int alignLoc = 1 + (int) vector.position();
            // The length is extended before the seek, so the target position never lies past the
            // end of the stream.
            if (vector.length() < alignLoc) {
                vector.setLength(alignLoc);
            }
            vector.seek(alignLoc);
        }
    }
    
    /**
     * Returns the empty string instead of throwing for a negative index or one past the end of the
     * list, so callers cannot tell an unknown index from a stored empty name.
     */
    public String nameAt(int index) {
        if (index >= 0 && index < ((ArrayList<?>) this.styleNames).size()) {
            return (String) ((ArrayList<?>) this.styleNames).get(index);
        }
        return "";
    }
    
    /**
     * Reads one character-property record from styleNames, read here as a binary stream, using the
     * format held by the context in fontMap. It copies the record's extra value onto the target
     * and lets the reader in docStream apply the record bytes through the pair table in pairLists.
     * CharPropertyDefaults.complete then fills what the record did not set. readStyleSheet points
     * styleNames at its input stream first, so there the record comes from the current read
     * position.
     */
    public void writeDocument(CharProps stream) {
        final CharPropertyRecord s = CharPropertyRecord.read((BinaryStream) this.styleNames, false, ((FormatContext) this.fontMap).format);
        final CharPropertyReader wr = (CharPropertyReader) this.docStream;
        // getClass throws NullPointerException when docStream is null, so a missing reader fails
        // before the target is changed.
        wr.getClass();
        stream.setExtra(s.extra);
        wr.apply(s.data, stream, (PairTable) this.pairLists);
        CharPropertyDefaults.complete(stream);
    }
    
    public void addClass(final String clsName) {
        // Null or empty names add nothing. Other names go through the renderer's className mapping
        // before being set as the class attribute of the current output element.
        if (Strings.isNotEmpty(clsName)) {
            ((HtmlWriter) this.docStream).output.setAttribute("class", ((CssRenderer) this.fontMap).className(clsName));
        }
    }
    
    /**
     * Returns the position of a string in styleNames and appends it only if the index map does not
     * know it yet, so repeated calls with the same string give the same index. With ["a", "b"]
     * stored, interning "c" appends it and returns 2, and interning "a" returns 0. The list and
     * stringIndex must be changed together, or the returned indices stop matching the list.
     */
    public int internString(final String string) {
        final StringIndexMap indexMap = (StringIndexMap) this.stringIndex;
        final int index = indexMap.find(string);
        if (!StringIndexMap.isMissing(index)) {
            return index;
        }
        Lists.add((ArrayList<String>) this.styleNames, string);
        final int result = ((ArrayList<?>) this.styleNames).size() - 1;
        indexMap.put(result, string, true);
        return result;
    }
    
    /**
     * Writes to the current HTML element only the part of the given properties that changes what
     * the element already inherits. Without a resolver, the properties are written unchanged, and
     * properties must then be non-null. With a resolver and null properties, nothing is written.
     */
    public void applyStyle(final CssProperties properties) {
        final HtmlWriter stream = (HtmlWriter) this.docStream;
        ((HtmlElement) stream.output.current).attributes.remove("style");
        final StyleResolver resolver = (StyleResolver) this.styleStack;
        Declaration props;
        if (resolver != null) {
            final HtmlElement currEl = (HtmlElement) stream.output.current;
            if (properties != null) {
            final Declaration topProps = properties.entries.toDeclaration();
            currEl.attributes.remove("style");
            // The ancestors are collected nearest first and then reversed into a root-first array.
            // For an element inside p inside body inside html, parentList is [p, body, html] and
            // parents becomes [html, body, p].
            final ArrayList<HtmlNode> parentList = new ArrayList<HtmlNode>();
            HtmlNode el = currEl.parent;
            while (el != null) {
                Lists.add(parentList, el);
                el = el.parent;
            }
            final int nParents = parentList.size();
            final HtmlElement[] parents = new HtmlElement[nParents];
            for (int i = 0; i < parentList.size(); ++i) {
                final int target = nParents - i - 1;
                parents[target] = (HtmlElement) parentList.get(i);
            }
            int startPos;
            // Finds how many leading ancestors already sit on the resolver stack, comparing by
            // identity, then pops the rest and pushes the missing ancestors. With stack [html,
            // body, div] and parents [html, body, p], startPos is 2, so div is popped and p is
            // pushed. Sibling elements exported one after another therefore reuse the frames they
            // share.
            for (startPos = 0; startPos < nParents && startPos < resolver.stack.size() && parents[startPos] == resolver.stack.get(startPos); ++startPos) {}
            while (resolver.stack.size() > startPos) {
                resolver.pop();
            }
            for (int l = startPos; l < nParents; ++l) {
                resolver.push(parents[l], null);
            }
            final ComputedStyles frames = resolver.frames;
            // Three computed declarations are read from frames.at(0): first after the ancestors
            // are pushed, then after the element is pushed with no declaration, then after it is
            // pushed again with topProps. The temporary push is popped before the second push, so
            // the element never sits on the stack twice.
            final Declaration parentCssProps = frames.at(0);
            resolver.push(currEl, null);
            final Declaration styleCssProps = frames.at(0);
            resolver.pop();
            resolver.push(currEl, topProps);
            final Declaration classCssProps = frames.at(0);
            final DeclarationBuilder classProps = new DeclarationBuilder();
            final Iterator<?> iiCp = classCssProps.properties.iterator();
            // For each property of the element's computed style, an inherited property is dropped
            // when its resolved value equals the resolved value it would get anyway. That value
            // comes from the element's own style, or from the property's initial value when that
            // style lacks it. The property is also dropped when both resolved values are neutral.
            while (true) {
                final IteratorWrapper wrapper = (IteratorWrapper) iiCp;
                if (!wrapper.inner.hasMore()) {
                    break;
                }
                final CssProperty classProp = (CssProperty) wrapper.inner.nextValue();
                final PropertyInfo classPropertyMetadata = PropertyRegistry.find(classProp.getName());
                if (classPropertyMetadata instanceof InheritedPropertyInfo) {
                    final String propName = classProp.getName();
                    final CssProperty parentProp = styleCssProps.properties.get(propName);
                    final CssValue parentValue = (parentProp != null) ? parentProp.value : classPropertyMetadata.initialValue();
                    final CssValue evaluatedValue = StyleResolver.resolve(classProp.value, parentCssProps, classCssProps);
                    final CssValue evaluatedParentValue = StyleResolver.resolve(parentValue, parentCssProps, classCssProps);
                    if (evaluatedValue.sameAs(evaluatedParentValue) || (StyleResolver.isNeutral(evaluatedValue) && StyleResolver.isNeutral(evaluatedParentValue))) {
                        continue;
                    }
                }
                final CssValue evaluatedClassProp = StyleResolver.resolve(classProp.value, parentCssProps, classCssProps);
                CssProperty resultProp;
                // When resolving leaves the value unchanged, the entry from topProps is kept as
                // declared, which is null for a property that topProps never declared, so such
                // properties drop out. Only a value changed by resolution gets a new entry.
                if (evaluatedClassProp.sameAs(classProp.value)) {
                    final String propName = classProp.getName();
                    resultProp = topProps.properties.get(propName);
                }
                else {
                    resultProp = new CssEntry(evaluatedClassProp, classProp.getName(), false);
                }
                if (resultProp != null) {
                    classProps.add(resultProp);
                }
            }
            final String tagName = currEl.tagName;
            // For ins and del, an explicit text-decoration of none is added when the computed
            // value is none and the loop above kept no text-decoration entry.
            if ("ins".equals(tagName) || "del".equals(tagName)) {
                final CssProperty textDecoration = classCssProps.properties.get("text-decoration");
                if (textDecoration != null && textDecoration.value.sameAs(DecorationValue.NONE)) {
                    final CssProperty parentTextDecoration = classProps.entries.get("text-decoration");
                    if (parentTextDecoration == null) {
                        classProps.add(new CssEntry(DecorationValue.NONE, "text-decoration", false));
                    }
                }
            }
            if ("table".equals(tagName)) {
                // Tables always carry the four computed border colours that are present, whether
                // or not the filtering loop kept them.
                classProps.addIfPresent(classCssProps.properties.get("border-top-color"));
                classProps.addIfPresent(classCssProps.properties.get("border-right-color"));
                classProps.addIfPresent(classCssProps.properties.get("border-bottom-color"));
                classProps.addIfPresent(classCssProps.properties.get("border-left-color"));
            }
            // For elements with nonzero spacing, other than hr, a zero margin is added on both
            // sides of the block axis unless the kept properties or the element's own style
            // already set it. Vertical writing modes use left and right, and all others use top
            // and bottom.
            if (!Numbers.isZero(HtmlElements.spacing(currEl)) && !"hr".equals(tagName)) {
                final CssProperty writingMode = styleCssProps.properties.get("writing-mode");
                boolean vertical = false;
                if (writingMode != null) {
                    final CssValue writingModeValue = writingMode.value;
                    vertical = (writingModeValue.is(Keywords.VERTICAL_RL) || writingModeValue.is(Keywords.VERTICAL_LR));
                }
                final LengthValue valueZero = new LengthValue(0.0, 4);
                final PropertyMap styleMap = styleCssProps.properties;
                if (vertical) {
                    if (classProps.entries.get("margin-left") == null && styleMap.get("margin-left") == null) {
                        classProps.add(new CssEntry("margin-left", valueZero));
                    }
                    if (classProps.entries.get("margin-right") == null && styleMap.get("margin-right") == null) {
                        classProps.add(new CssEntry("margin-right", valueZero));
                    }
                }
                else {
                    if (classProps.entries.get("margin-top") == null && styleMap.get("margin-top") == null) {
                        classProps.add(new CssEntry("margin-top", valueZero));
                    }
                    if (classProps.entries.get("margin-bottom") == null && styleMap.get("margin-bottom") == null) {
                        classProps.add(new CssEntry("margin-bottom", valueZero));
                    }
                }
            }
            // Lists get zero left and right margins under the same rule: only when neither the
            // kept properties nor the element's style define them.
            if ("ol".equals(tagName) || "ul".equals(tagName)) {
                final LengthValue valueZero = new LengthValue(0.0, 4);
                if (classProps.entries.get("margin-left") == null && styleCssProps.properties.get("margin-left") == null) {
                    classProps.add(new CssEntry("margin-left", valueZero));
                }
                if (classProps.entries.get("margin-right") == null && styleCssProps.properties.get("margin-right") == null) {
                    classProps.add(new CssEntry("margin-right", valueZero));
                }
            }
            if ("hr".equals(tagName)) {
                // A computed text-align that none of the kept properties supply is copied over
                // only when it is none of the start, end, left, right or center keywords.
                final CssProperty align = classCssProps.properties.get("text-align");
                if (align != null && classProps.entries.get("text-align") == null) {
                    final CssValue alignValue = align.value;
                    if (!alignValue.is(Keywords.ALIGN_START) && !alignValue.is(Keywords.ALIGN_END) && !alignValue.is(Keywords.ALIGN_LEFT) && !alignValue.is(Keywords.ALIGN_RIGHT) && !alignValue.is(Keywords.ALIGN_CENTER)) {
                        classProps.add(align);
                    }
                }
                // This reads the value of border-top-style with no null check, so the computed
                // style of an hr must contain that property. When the border style is none, color
                // and background-color are added from the computed style, or as automatic colours
                // when absent.
                if (classCssProps.properties.get("border-top-style").value.is(Keywords.BORDER_NONE)) {
                    if (classProps.entries.get("color") == null) {
                        CssProperty color = classCssProps.properties.get("color");
                        if (color == null) {
                            color = new CssEntry("color", new ColorValue(Colors.AUTO));
                        }
                        classProps.add(color);
                    }
                    if (classProps.entries.get("background-color") == null) {
                        CssProperty bgColor = classCssProps.properties.get("background-color");
                        if (bgColor == null) {
                            bgColor = new CssEntry("background-color", new ColorValue(Colors.AUTO));
                        }
                        classProps.add(bgColor);
                    }
                }
            }
            // Each side's border style, width and colour are passed to the resolver together, so a
            // side is adjusted as one group.
            resolver.fixBorder(classProps, classCssProps, "border-top-style", "border-top-width", "border-top-color");
            resolver.fixBorder(classProps, classCssProps, "border-right-style", "border-right-width", "border-right-color");
            resolver.fixBorder(classProps, classCssProps, "border-bottom-style", "border-bottom-width", "border-bottom-color");
            resolver.fixBorder(classProps, classCssProps, "border-left-style", "border-left-width", "border-left-color");
            currEl.attributes.remove("style");
            // Popping the element leaves only its ancestors on the stack, which is the state the
            // prefix check expects on the next call.
            resolver.pop();
            props = classProps.build();
        }
            else {
                props = Declaration.EMPTY;
            }
        }
        else {
            props = properties.entries.toDeclaration();
        }
        ((HtmlElement) stream.output.current).attributes.remove("style");
        if (props.getCount() != 0) {
            stream.output.writeStyle(props);
        }
    }
    
    public CssProperties buildProperties(final Paragraph frame, final CharProps token, final int mode) {
        frame.document();
        // The first offset starts at Integer.MAX_VALUE and the last at 0.0 so that measuring can
        // lower the first and raise the last. Only the last offset is used afterwards: as the
        // lower bound of line-height for spacing kind 0 and as font-size for kind 2.
        final DoubleRef firstContentOffset = new DoubleRef();
        final DoubleRef lastContentOffset = new DoubleRef();
        final BooleanRef allContentHidden = new BooleanRef(false, 2);
        firstContentOffset.value = Integer.MAX_VALUE;
        lastContentOffset.value = 0.0;
        allContentHidden.value = false;
        for (Node child = frame.firstInline(); child != null; child = child.nextInline()) {
            if (child instanceof Inline) {
                Paragraph.measureContent((Inline) child, firstContentOffset, lastContentOffset, allContentHidden);
            }
        }
        // When no inline raised the last offset above zero, including when the paragraph has no
        // inlines, the paragraph itself is measured.
        if (lastContentOffset.value == 0.0) {
            Paragraph.measureContent(frame, firstContentOffset, lastContentOffset, allContentHidden);
        }
        final double computedBorderOffset = lastContentOffset.value;
        final ParagraphProps props = new ParagraphProps(token, ((Document) this.fonts).styles);
        final CssProperties defaultProps = ParagraphDefaults.DEFAULTS;
        final CssProperties result = new CssProperties();
        boolean sameStyleAsPrevious = false;
        // When property 1022 is set and the neighbouring paragraph has the same first style name,
        // the flag is set. sameStyleAsPrevious later zeroes the top margin and border, and
        // sameStyleAsNext the bottom ones.
        if ((boolean) frame.paragraphProps().properties.get(1022)) {
            final Block prev = frame.previousBlock();
            final Paragraph previousTextFrame = (Paragraph) ((prev instanceof Paragraph) ? prev : null);
            if (previousTextFrame != null && Strings.areEqual(frame.styleAt(0).name, previousTextFrame.styleAt(0).name)) {
                sameStyleAsPrevious = true;
            }
        }
        boolean sameStyleAsNext = false;
        if ((boolean) frame.paragraphProps().properties.get(1022)) {
            final Block next = frame.nextBlock();
            final Paragraph nextParagraph = (Paragraph) ((next instanceof Paragraph) ? next : null);
            if (nextParagraph != null && Strings.areEqual(frame.styleAt(0).name, nextParagraph.styleAt(0).name)) {
                sameStyleAsNext = true;
            }
        }
        final int orientation = CssMapping.orientation(frame);
        // The hyphenation option comes from headerTable read as export options and is later passed
        // to every border writer.
        final boolean autoHyphen = ((ExportOptions) this.headerTable).hyphenate;
        final boolean nonDefaultMode = mode != 0;
        final BoxEdges indents = new MarginBox();
        final FormatContext ps = FormatContext.of(frame);
        // In any mode but 0, the only horizontal indent kept is a hanging first line: a first-line
        // indent of -18 gives a left indent of 18, while a positive value leaves 0. The right
        // indent is 0.
        if (nonDefaultMode) {
            indents.setLeft(0.0);
            final double firstLineIndent = ps.firstLineIndent();
            if (firstLineIndent < 0.0) {
                indents.setLeft(-ps.firstLineIndent());
            }
            indents.setRight(0.0);
        }
        else {
            // Attribute 1150 is divided by 20, so a stored 360 gives a right indent of 18.0. The
            // width plus spacing of each side's border is then subtracted. In right-to-left
            // paragraphs, border entry 2 is taken for the left side and entry 1 for the right
            // side.
            indents.setLeft(ps.leftIndent());
            indents.setRight(((Integer) ((Paragraph) ps.paragraph).getAttribute(1150, 1)).intValue() / 20.0);
            final BorderLine left = props.isRtl() ? props.borders().get(2) : props.borders().get(1);
            // Example: a left indent of 36 with a border width of 1 and a spacing of 4 gives a
            // left margin of 31.
            indents.setLeft(indents.left - (left.getWidth() + BorderCss.spacing(left)));
            final BorderLine right = props.isRtl() ? props.borders().get(1) : props.borders().get(2);
            indents.setRight(indents.right - (right.getWidth() + BorderCss.spacing(right)));
        }
        final Node prevFrame = frame.previousSibling();
        ParagraphProps prevHfProps = null;
        // Neighbour properties are built only for a sibling of node type 8, from that sibling's
        // props(3) and the styles of its own document. For any other sibling they stay null and
        // take no part in the spacing below.
        if (prevFrame != null && prevFrame.nodeType() == 8) {
            final Paragraph previous = (Paragraph) prevFrame;
            final CharProps previousProps = previous.props(3);
            prevHfProps = new ParagraphProps(previousProps, previous.document().styles);
        }
        final Node nextFrame = frame.nextSibling();
        ParagraphProps nextHfProps = null;
        if (nextFrame != null && nextFrame.nodeType() == 8) {
            final Paragraph next = (Paragraph) nextFrame;
            final CharProps nextProps = next.props(3);
            nextHfProps = new ParagraphProps(nextProps, next.document().styles);
        }
        final Document doc = (Document) frame.document();
        // Without compatibility option 34, space before is suppressed for the first paragraph of
        // the main text and for the first paragraph of its section, and space after for the last
        // paragraph of the section. Both are also suppressed when this paragraph and the matching
        // neighbour both use contextual spacing.
        if (!doc.options.compatibility.has(34)) {
            boolean spaceBeforeAllowed = frame != doc.story().mainText().firstParagraph();
            final Section section = (Section) frame.ancestor(7);
            if (section != null && frame == section.firstParagraph()) {
                spaceBeforeAllowed = false;
            }
            boolean spaceAfterAllowed = !(section != null && frame == section.lastParagraph());
            if (prevHfProps != null && prevHfProps.contextualSpacing() && props.contextualSpacing()) {
                spaceBeforeAllowed = false;
            }
            if (nextHfProps != null && nextHfProps.contextualSpacing() && props.contextualSpacing()) {
                spaceAfterAllowed = false;
            }
            // When flag 1210 is set, the top margin is a fixed 14.0, or 0.0 when space before is
            // not allowed; otherwise it is the paragraph's own space before. Flag 1230 handles the
            // bottom margin and space after in the same way.
            if ((boolean) props.properties.get(1210) && spaceBeforeAllowed) {
                indents.setTop(14.0);
            }
            else if (!(boolean) props.properties.get(1210)) {
                indents.setTop(props.spaceBefore());
            }
            else {
                indents.setTop(0.0);
            }
            if ((boolean) props.properties.get(1230) && spaceAfterAllowed) {
                indents.setBottom(14.0);
            }
            else if (!(boolean) props.properties.get(1230)) {
                indents.setBottom(props.spaceAfter());
            }
            else {
                indents.setBottom(0.0);
            }
        }
        else {
            // With option 34 set, neighbours add spacing instead: the top is this paragraph's
            // space before plus the previous neighbour's space after, so 6 and 12 give 18. The
            // bottom is summed the same way.
            indents.setTop(props.spaceBefore());
            if (prevHfProps != null) {
                indents.setTop(indents.top + prevHfProps.spaceAfter());
            }
            indents.setBottom(props.spaceAfter());
            if (nextHfProps != null) {
                indents.setBottom(indents.bottom + nextHfProps.spaceBefore());
            }
        }
        // A paragraph styled like its neighbour, or one built in any mode but 0, always gets a
        // zero top or bottom margin here, whatever was computed above.
        if (sameStyleAsPrevious || nonDefaultMode) {
            indents.setTop(0.0);
        }
        if (sameStyleAsNext || nonDefaultMode) {
            indents.setBottom(0.0);
        }
        // Margins are written only after rotating for orientation and direction, so in a rotated
        // or right-to-left paragraph the stored top may not become margin-top.
        final BoxEdges indentMargins = indents.rotate(orientation, props.isRtl());
        result.setLength(4, "margin-top", indentMargins.top);
        result.setLength(4, "margin-right", indentMargins.right);
        result.setLength(4, "margin-bottom", indentMargins.bottom);
        result.setLength(4, "margin-left", indentMargins.left);
        // The border box starts from a rotated default box, gets the widths of border entries 1
        // and 2 on the left and right, and then gets top and bottom amounts by mode. Mode 0 adds
        // entries 3 and 0 unless the neighbouring paragraph has the same style. Mode 1 always adds
        // entry 3 on top, and modes 1 and 2 add the space after at the bottom unless the next
        // paragraph has the same style. Any other mode adds only left and right.
        final BoxEdges border = new BorderBox().rotate(orientation, props.isRtl());
        border.setLeft(props.borders().get(1).getWidth() + border.left);
        border.setRight(props.borders().get(2).getWidth() + border.right);
        if (mode == 0) {
            if (!sameStyleAsPrevious) {
                border.setTop(border.top + props.borders().get(3).getWidth());
            }
            if (!sameStyleAsNext) {
                border.setBottom(border.bottom + props.borders().get(0).getWidth());
            }
        }
        else if (mode == 1) {
            border.setTop(border.top + props.borders().get(3).getWidth());
            if (props.borders().get(4).isVisible()) {
                border.setBottom(border.bottom + props.borders().get(3).getWidth());
            }
            if (!sameStyleAsNext) {
                border.setBottom(border.bottom + props.spaceAfter());
            }
        }
        else if (mode == 2) {
            if (!sameStyleAsNext) {
                border.setBottom(border.bottom + props.spaceAfter());
            }
            if (props.borders().get(4).isVisible()) {
                border.setTop(border.top + props.borders().get(3).getWidth());
                border.setBottom(border.bottom + props.borders().get(3).getWidth());
            }
        }
        else if (mode == 3) {
            if (props.borders().get(4).isVisible()) {
                border.setTop(border.top + props.borders().get(3).getWidth());
            }
            border.setBottom(border.bottom + props.borders().get(0).getWidth());
        }
        // All four sides are marked as set before applyTo, so every side is written even when its
        // width is zero.
        border.topSet = true;
        border.rightSet = true;
        border.bottomSet = true;
        border.leftSet = true;
        border.applyTo(result);
        // text-indent is written only when the first-line indent is nonzero, and it keeps a
        // negative value as a negative indent.
        final double firstLineIndent = FormatContext.of(frame).firstLineIndent();
        if (!Numbers.isZero(firstLineIndent)) {
            result.setLength(4, "text-indent", firstLineIndent);
        }
        // listElement ends up non-null only when the paragraph's single child has node type 35.
        // Any other child count clears it, even when such a child was found.
        int children = 0;
        TableNode listElement = null;
        Node child = frame.firstChild();
        while (child != null) {
            ++children;
            if (child.nodeType() == 35) {
                listElement = (TableNode) child;
            }
            child = child.nextSibling();
        }
        if (children != 1) {
            listElement = null;
        }
        int align = 0;
        // The table's alignment is attribute 15010 when its format kind is 1 and 7 otherwise. The
        // paragraph's own alignment is used when there is no such table or when the table's value
        // is 3 in left-to-right or 4 in right-to-left text. In right-to-left text, alignments 0
        // and 2 are then swapped.
        if (listElement == null || (listElement.format.kind() == 1 ? ((Integer) listElement.format.get(15010)).intValue() : 7) == (props.isRtl() ? 4 : 3)) {
            align = props.alignment();
            if (props.isRtl()) {
                if (align == 0) {
                    align = 2;
                }
                else if (align == 2) {
                    align = 0;
                }
            }
        }
        else {
            // Otherwise the table alignment decides: 3 gives 0, 4 gives 2, and anything else,
            // including the fallback 7, gives 1, which is written as center.
            final int tableAlign = listElement.format.kind() == 1 ? (Integer) listElement.format.get(15010) : 7;
            if (tableAlign == 3) {
                align = 0;
            }
            else if (tableAlign == 4) {
                align = 2;
            }
            else {
                align = 1;
            }
        }
        // text-align is written only when it differs from the direction's default, which is 0 in
        // left-to-right and 2 in right-to-left text. A right-to-left paragraph with alignment 0 is
        // swapped to 2, matches that default, and gets no text-align.
        if (align != (props.isRtl() ? 2 : 0)) {
            String alignName;
            if (align == 1) {
                alignName = "center";
            }
            else if (align == 2) {
                alignName = "right";
            }
            else if (align == 3 || align == 4) {
                alignName = "justify";
            }
            else {
                alignName = "left";
            }
            result.setKeyword("text-align", alignName);
        }
        if ((boolean) props.properties.get(1040)) {
            result.setKeyword("page-break-inside", "avoid");
        }
        if ((boolean) props.properties.get(1050)) {
            result.setKeyword("page-break-after", "avoid");
        }
        if (props.pageBreakBefore()) {
            result.setKeyword("page-break-before", "always");
        }
        final PropertyBag bag = (PropertyBag) props.properties;
        // When flag 1470 is off, widows and orphans are both written as 0.
        if (!(boolean) bag.get(1470)) {
            result.setNumber(0.0, "widows");
            result.setNumber(0.0, "orphans");
        }
        // Line spacing depends on the rule's kind. Kind 0 takes the larger of the spacing and the
        // measured last offset, and kind 1 takes the spacing as it is. Kind 2 writes a percentage
        // of 12: a spacing of 18 gives 150%, while 12 gives 100% and writes no line-height. Kind 2
        // also sets font-size to the measured offset, and any other kind throws.
        switch (((SpacingRule) props.properties.get(1650)).kind) {
            default: {
                throw new IllegalStateException("Unknown line spacing rule.");
            }
            case 0: {
                final double lineHeight = Math.max(props.lineSpacing(), computedBorderOffset);
                result.setLength(4, "line-height", lineHeight);
                break;
            }
            case 1: {
                result.setLength(4, "line-height", props.lineSpacing());
                break;
            }
            case 2: {
                final double height = props.lineSpacing();
                final double factor = height / 12.0 * 100.0;
                final double roundedFactor = Fractions.round(factor);
                if (roundedFactor != 100.0) {
                    result.setPercent(roundedFactor, "line-height");
                }
                result.setLength(4, "font-size", computedBorderOffset);
                break;
            }
        }
        // Mode 0 writes every border. Other modes write only border entry 4, and only when it is
        // visible and the mode is not 3.
        if (mode == 0) {
            BorderCss.writeBorders(result, props.borders(), autoHyphen);
        }
        else if (props.borders().get(4).isVisible() && mode != 3) {
            BorderCss.writeBorder(result, props.borders().get(4), 0, false, false, autoHyphen);
        }
        PropertyConverters.writeShading(props.shading(), result);
        final String textDirection = CssMapping.writingModeName((Integer) bag.get(1480));
        // A writing mode is written only when its name is not lr-tb.
        if (!"lr-tb".equals(textDirection)) {
            result.setKeyword("writing-mode", textDirection);
        }
        if (props.verticalAlignment() != 4 && props.verticalAlignment() != 2) {
            result.put(new CssEntry("vertical-align", CssMapping.verticalAlignValue(props.verticalAlignment())));
        }
        // Every property in the paragraph defaults that is still unset gets its default value, so
        // the result always holds the full default set. The method returns only when this loop
        // runs out of defaults.
        final CssProperties defaults = ParagraphDefaults.DEFAULTS;
        final Iterator<?> iterator = defaults.iterator();
        while (true) {
            final IteratorWrapper wrapper = (IteratorWrapper) iterator;
            if (!wrapper.inner.hasMore()) {
                return result;
            }
            final String propName = ((CssProperty) wrapper.inner.nextValue()).getName();
            if (result.valueOf(propName) == null) {
                final CssValue defaultPropValue = defaults.valueOf(propName);
                final CssEntry defaultProp = new CssEntry(defaultPropValue, propName, false);
                result.entries.add(defaultProp);
            }
        }
    }
    
    public void applyFrame(final ParagraphProps props, final int tableStyleId, final int cellStyleId, final CssProperties tableProperties) {
        final HtmlElement el = (HtmlElement) ((HtmlWriter) this.docStream).output.current;
        // The class is cleared first so that a class from an earlier call does not stay when this
        // paragraph has no list class.
        el.attributes.remove("class");
        final CssRenderer cssRenderer = (CssRenderer) this.fontMap;
        if ((ListStyles) cssRenderer.listStyles != null) {
            final Object numId = props.properties.getLocal(50);
            // The list identifier comes from the locally set property 50 or from its default.
            // Every value except 10 adds a CSS class.
            final int lvlId = (Integer) ((numId == null) ? ParaProps.DEFAULTS.getDefault(50) : numId);
            if (lvlId != 10) {
                final String listCssClass = ((ListStyles) cssRenderer.listStyles).classFor(lvlId);
                this.addClass(listCssClass);
            }
        }
        final CssProperties properties = new CssProperties();
        final boolean autoHyphen = ((ExportOptions) this.headerTable).hyphenate;
        // This call reads fontInfos as a font lookup and styleNames as a name index, so those
        // fields must hold those types at this point.
        FrameCss.build(properties, props, tableStyleId, cellStyleId, (FontLookup) this.fontInfos, (NameIndex) this.styleNames, autoHyphen);
        if (tableProperties != null) {
            // Table properties are merged in after the frame properties have been built, and the
            // merged set then goes through applyStyle's inheritance filter.
            properties.entries.mergeFrom(tableProperties.entries);
        }
        this.applyStyle(properties);
    }
    
    public void writeStyleSheet(final FileInfo state, final BinaryStream wr) {
        // Every table's offset is the stream position just before it is written, and its length is
        // how far the position moved. Tables follow in a fixed order: font list, header, document,
        // then font infos with the style names.
        state.outputTables.fontList.offset = (int) wr.stream.position();
        final TableDirectory tables = state.outputTables;
        final TableEntry fontEntry = tables.fontList;
        final FontList fonts = (FontList) this.fonts;
        final int fontOffset = fonts.count;
        int n;
        // With no fonts, nothing is written and the entry gets length 0. Otherwise a header of
        // three shorts is written (-1, the count and 0), then one short and three ints for each
        // font.
        if (fontOffset == 0) {
            n = 0;
        }
        else {
            final int from = (int) wr.stream.position();
            wr.writeShort((short) (-1));
            wr.writeShort((short) fonts.count);
            wr.writeShort((short) 0);
            for (int j = 0; j < fonts.count; ++j) {
                wr.writeShort((short) 6);
                wr.writeInt(fonts.entryAt(j));
                wr.writeInt(0);
                wr.writeInt(0);
            }
            n = (int) wr.stream.position() - from;
        }
        fontEntry.length = n;
        tables.header.offset = (int) wr.stream.position();
        // The header and document tables report the length they wrote, and that length is stored
        // as is.
        tables.header.length = ((RecordTable) this.headerTable).write(wr);
        tables.document.offset = (int) wr.stream.position();
        tables.document.length = ((RecordTable) this.docStream).write(wr);
        tables.fontInfo.offset = (int) wr.stream.position();
        final TableEntry b = tables.fontInfo;
        final IntMap fontsInfo = (IntMap) this.fontInfos;
        int length;
        // The style-name table and the style links are written only inside this branch, so with no
        // font infos neither is written and the fontInfo entry gets length 0.
        if (fontsInfo.size() == 0) {
            length = 0;
        }
        else {
            final int from = (int) wr.stream.position();
            wr.writeInt(fontsInfo.size());
            final Iterator<?> fiIter = fontsInfo.values().iterator();
            while (true) {
                final MapIterator mapIterator = (MapIterator) fiIter;
                if (!((Cursor) mapIterator.cursor).hasNext()) {
                    break;
                }
                final FontInfo fontInfo = (FontInfo) ((Cursor) mapIterator.cursor).next();
                final String fontName = fontInfo.name;
                // A string counts as two bytes per character plus two, and a null or empty one
                // counts as two. The id adds 4. With name "Abc", an empty alternate name and
                // default name "De", the sizes are 8 + 4 + 2 + 6, so 20 is written before the id
                // and the three strings.
                int recordSize = Strings.isNotEmpty(fontName) ? fontName.length() * 2 + 2 : 2;
                recordSize += 4;
                final String altName = fontInfo.altName;
                recordSize = (Strings.isNotEmpty(altName) ? altName.length() * 2 + 2 : 2) + recordSize;
                final String defName = fontInfo.defaultName;
                final int defSize = Strings.isNotEmpty(defName) ? 2 + defName.length() * 2 : 2;
                wr.writeInt(defSize + recordSize);
                wr.writeInt(fontInfo.id);
                StringRecords.write(wr, fontName);
                StringRecords.write(wr, altName);
                StringRecords.write(wr, defName);
            }
            // The names are sorted with the current locale's collator. Each link's parent and
            // child indices are mapped from the old list to the sorted one by name. This remapping
            // must finish before styleNames is replaced, because the old indices are looked up in
            // the old list.
            final ArrayList<String> sorted = new ArrayList<String>((ArrayList<String>) this.styleNames);
            Collator comparator = null;
            comparator = Collators.current();
            Collections.sort(sorted, new CollatorComparator(comparator, 0));
            final ArrayList<StyleLink> styles = (ArrayList<StyleLink>) this.pairLists;
            for (final StyleLink callProp : styles) {
                for (int k = 0; k < callProp.parents.length; ++k) {
                    final String oldParentName = (String) ((ArrayList<?>) this.styleNames).get(callProp.parents[k]);
                    final String oldChildName = (String) ((ArrayList<?>) this.styleNames).get(callProp.children[k]);
                    final int indexOfNewParent = sorted.indexOf(oldParentName);
                    final int indexOfNewChild = sorted.indexOf(oldChildName);
                    callProp.parents[k] = indexOfNewParent;
                    callProp.children[k] = indexOfNewChild;
                }
            }
            this.styleNames = sorted;
            // The name table starts with two shorts (12 and 256), an int 0 and the name count,
            // followed by each name as a string record.
            wr.writeShort((short) 12);
            wr.writeShort((short) 256);
            wr.writeInt(0);
            wr.writeInt(((ArrayList<?>) this.styleNames).size());
            for (final Object name : (ArrayList<?>) this.styleNames) {
                StringRecords.write(wr, (String) name);
            }
            // Each link is written as its type, its pair count and a zero short, then its parent
            // and child indices as int pairs, using the sorted positions set above.
            for (final StyleLink callProp : styles) {
                wr.writeShort((short) callProp.type);
                wr.writeShort((short) callProp.parents.length);
                wr.writeShort((short) 0);
                for (int l = 0; l < callProp.parents.length; ++l) {
                    wr.writeInt(callProp.parents[l]);
                    wr.writeInt(callProp.children[l]);
                }
            }
            length = (int) wr.stream.position() - from;
        }
        b.length = length;
    }
    
    public void readStyleSheet(final BinaryStream strings, final FileInfo state) {
        final TableEntry sttbfSt = state.inputTables.styleSheet;
        // An empty stylesheet table leaves all styles unchanged and returns at once.
        if (sttbfSt.length == 0) {
            this.reset();
            return;
        }
        // From here styleNames is the input stream, which is what writeDocument reads style
        // character properties from.
        this.styleNames = strings;
        strings.stream.seek(sttbfSt.offset);
        // The header size is read first, and start is taken right after it, so end = start +
        // count. A header starting at 1000 with count 18 gives start 1002 and end 1020.
        final int count = strings.readShort() & 0xFFFF;
        final GrowableStream bs = strings.stream;
        final long start = bs.position();
        final int styleCount = strings.readShort() & 0xFFFF;
        final int fixedPartSize = strings.readShort() & 0xFFFF;
        strings.readShort();
        final int builtInStyleCount = strings.readShort() & 0xFFFF;
        final int fixedStyleCount = strings.readShort() & 0xFFFF;
        final StyleCollection fonts = (StyleCollection) this.fonts;
        // Any fixedStyleCount other than 15 abandons the stylesheet. It clears all styles and the
        // paragraph properties of style 0.
        if (fixedStyleCount != 15) {
            this.reset();
            fonts.clear();
            fonts.getStyle(0, false).paraProps.clear();
            return;
        }
        strings.readShort();
        final PropertySet defCharProps = fonts.defaultCharProps;
        final FormatContext context = (FormatContext) this.fontMap;
        // Three font names are looked up by the indices that follow and stored as default
        // character properties 230, 235 and 240. Property 270 gets its built-in default and is
        // replaced only when the header still has room for a fourth index.
        final String defaultFontName = ((FontNameTable) context.fontNames).nameAt(strings.readShort());
        defCharProps.set(230, FontName.of(defaultFontName));
        defCharProps.set(235, FontName.of(((FontNameTable) context.fontNames).nameAt(strings.readShort())));
        defCharProps.set(240, FontName.of(((FontNameTable) context.fontNames).nameAt(strings.readShort())));
        defCharProps.set(270, FontName.of(((FontName) ParaProps.DEFAULTS.getDefault(270)).getValue()));
        final long end = start + count;
        if (bs.position() < end) {
            defCharProps.set(270, FontName.of(((FontNameTable) context.fontNames).nameAt(strings.readShort())));
        }
        if (bs.position() < end) {
            // An older header (builtInStyleCount up to 156) prepares the compatibility list. A header block
            // that ends here disables the list instead.
            if (builtInStyleCount <= 156) {
                fonts.compatibility.prepare();
            }
            strings.readShort();
            final StyleCompatList compatibilityList = fonts.compatibility;
            // Each compatibility record is one int. Bit 0 is flag, bit 1 keepNext, bit 2
            // keepLines, bit 3 breakBefore, and bits 4 to 15 splitMode. For 0x35, flag and
            // keepLines are set, keepNext and breakBefore are clear, and splitMode is 3. Reading
            // stops at builtInStyleCount records or at the end of the header.
            for (int num = 0; num < builtInStyleCount && bs.position() < end; ++num) {
                final int firstByte = strings.readInt();
                final boolean flag = (firstByte & 0x1) != 0x0;
                final boolean keepNext = (firstByte & 0x2) != 0x0;
                final boolean keepLines = (firstByte & 0x4) != 0x0;
                final boolean breakBefore = (firstByte & 0x8) != 0x0;
                final int splitMode = firstByte >> 4 & 0xFFF;
                final StyleCompat rule = new StyleCompat(num, flag, breakBefore, keepNext, splitMode, keepLines);
                // A record is stored only when one of its values differs from the list defaults:
                // flag is compared with the locked default, breakBefore with the quick-format
                // default and splitMode with the priority default.
                if (flag != compatibilityList.defaultLocked || breakBefore != compatibilityList.defaultQuickFormat || rule.semiHidden != compatibilityList.defaultSemiHidden || splitMode != compatibilityList.defaultPriority || rule.unhideWhenUsed != compatibilityList.defaultUnhideWhenUsed) {
                    compatibilityList.entries.put(num, rule);
                }
            }
        }
        else {
            fonts.compatibility.disable();
        }
        final long position = bs.position();
        final CharPropertyReader docStream = (CharPropertyReader) this.docStream;
        final ParaPropertyReader paraReader = (ParaPropertyReader) this.fontInfos;
        // The default paragraph block and character block are each prefixed by their length. A
        // length that is negative or runs past the end of the header raises EOFException, which
        // clears the default character properties and skips the rest of the block. The character
        // block is applied to a new CharProps that is then discarded.
        if (position < end) {
            try {
                final int paraSize = strings.readInt();
                if (paraSize < 0 || paraSize > end - bs.position()) {
                    throw new EOFException();
                }
                paraReader.apply(strings.readBytes(paraSize), fonts.defaultCharProps, (PropertyContext) this.styleStack);
                fonts.defaultCharProps.remove(190);
                fonts.defaultCharProps.remove(350);
                final int charSize = strings.readInt();
                if (charSize < 0 || charSize > end - bs.position()) {
                    throw new EOFException();
                }
                docStream.apply(strings.readBytes(charSize), new CharProps(), (PairTable) this.pairLists);
            }
            catch (final EOFException ex) {
                fonts.defaultCharProps.clear();
            }
        }
        // The position moves to the end of the header whatever was read, so unread or unknown
        // header fields are skipped.
        bs.seek(end);
        final boolean unicodeNames = !FileInfo.isOldFormat(state.format);
        final TableEntry sttbfStd = state.inputTables.styleSheet;
        final int maxStyles = styleCount;
        final int styleDefLimit = sttbfStd.length + sttbfStd.offset;
        // styleCount caps the number of style slots, and the loop also stops at the end of the
        // stylesheet table.
        for (int i = 0; i < maxStyles && strings.stream.position() < styleDefLimit; ++i) {
            // A zero size marks an empty slot and counts as success. Only slot 0 gets a
            // placeholder style named Normal.
            final int styleDefSize = strings.readShort() & 0xFFFF;
            boolean success = false;
            if (styleDefSize == 0) {
                if (i == 0) {
                    final Style style = Style.create(1, 0, 0, "Normal");
                    fonts.add(style, null);
                }
                success = true;
            }
            else {
                final int styleDefStart = (int) strings.stream.position();
                // In the first word, the low 12 bits are the built-in id, 0x2000 marks a built-in
                // style and 0x4000 marks a style with neighbour properties, so 0x200F gives id 15
                // and built-in. In the second word the low 4 bits are the type and bits 4 to 15
                // the base style, so 0x0011 gives type 1 with base 1.
                final short firstWord = strings.readShort();
                final int builtInId = firstWord & 0xFFF;
                final boolean builtIn = (firstWord & 0x2000) != 0x0;
                final boolean hasHfProps = (firstWord & 0x4000) != 0x0;
                final short typeWord = strings.readShort();
                final int typeAndBase = typeWord & 0xFFFF;
                final int styleType = typeWord & 0xF;
                Style style = null;
                // Only types 1 to 4 are accepted. Any other type leaves style null, which fails
                // the slot and ends the loop.
                if (styleType > 0 && styleType <= 4) {
                    style = Style.create(styleType, i, builtInId, null);
                    int baseStyle = typeAndBase >> 4 & 0xFFF;
                    final int[] reserved = StyleIds.RESERVED;
                    // A base or next style equal to Sanitizer.NIL is stored as Style.NONE.
                    if (baseStyle == Sanitizer.NIL) {
                        baseStyle = Style.NONE;
                    }
                    style.setBaseStyle(baseStyle);
                    style.builtIn = builtIn;
                    style.hasHfProps = hasHfProps;
                    final int nextWord = strings.readShort() & 0xFFFF;
                    int nextStyle = nextWord >> 4 & 0xFFF;
                    if (nextStyle == Sanitizer.NIL) {
                        nextStyle = Style.NONE;
                    }
                    style.nextStyle = nextStyle;
                    strings.readShort();
                    // The flag word is present and read only outside the old format, so old-format
                    // styles keep the flag values Style.create set.
                    if (!FileInfo.isOldFormat(context.format)) {
                        final short flags = strings.readShort();
                        style.autoRedefine = ((flags & 0x1) != 0x0);
                        style.hidden = ((flags & 0x2) != 0x0);
                        style.languagesSet = ((flags & 0xC) != 0x0);
                        style.personalCompose = ((flags & 0x10) != 0x0);
                        style.personalReply = ((flags & 0x20) != 0x0);
                        style.personal = ((flags & 0x40) != 0x0);
                        style.semiHidden = ((flags & 0x100) != 0x0);
                        style.locked = ((flags & 0x200) != 0x0);
                        style.internalUse = ((flags & 0x400) != 0x0);
                        style.unhideWhenUsed = ((flags & 0x800) != 0x0);
                        style.quickFormat = ((flags & 0x1000) != 0x0);
                    }
                }
                else {
                    Strings.warn("Invalid style type value 0x{0:x2}, style is ignored.", styleType);
                    this.reset();
                }
                if (style == null) {
                    success = false;
                }
                else {
                    // In old-format files, a style with built-in id 0 gets character properties
                    // 1090, 1240, 1250 and 1270 set to false and 1510 set to 2.
                    if (style.builtInId == 0 && FileInfo.isOldFormat(context.format)) {
                        final PropertySet w = style.charProps;
                        final Boolean off = Boolean.FALSE;
                        w.set(1090, off);
                        style.charProps.set(1240, off);
                        style.charProps.set(1250, off);
                        style.charProps.set(1270, off);
                        style.charProps.set(1510, 2);
                    }
                    boolean hasRevision = false;
                    // The link, revision flag, rsid and priority are read only when the fixed part
                    // is longer than 10 bytes. A link of 0 is stored as Style.NONE, and the
                    // priority is bits 4 to 15 of its word.
                    if (fixedPartSize > 10) {
                        final short linkWord = strings.readShort();
                        style.setLink(linkWord & 0xFFF);
                        if (style.link == 0) {
                            style.setLink(Style.NONE);
                        }
                        hasRevision = ((linkWord & 0x1000) != 0x0);
                        style.rsid = strings.readInt();
                        style.priority = (strings.readShort() & 0xFFFF) >> 4 & 0xFFF;
                    }
                    // Skips to the end of the fixed part whatever was read, so fixedPartSize bytes of
                    // unknown fields are passed over. The name then starts at the next even
                    // offset.
                    bs.seek(styleDefStart + fixedPartSize);
                    alignStream(bs, styleDefStart);
                    final String nameField = StyleNameReader.read(strings, unicodeNames, true);
                    // When the name runs past the declared definition size, the stream moves to
                    // the end of the definition and the slot fails, which ends the loop below.
                    final int cssPropsParsedSize = (int) strings.stream.position() - styleDefStart;
                    if (cssPropsParsedSize > styleDefSize) {
                        bs.seek(styleDefSize + styleDefStart);
                        alignStream(bs, styleDefStart);
                        success = false;
                    }
                    else {
                        // The name field is split on commas: the first part becomes the style name
                        // and the rest are kept as aliases.
                        final String[] names = Strings.split(',', nameField);
                        style.name = names[0];
                        // Bytes left after the name hold property blocks whose layout depends on
                        // the style type, and each block starts at an even offset from the
                        // definition start.
                        if (cssPropsParsedSize < styleDefSize) {
                            final int bytes = styleDefSize - cssPropsParsedSize;
                            Strings.warn("\nReading '{1}', {0}.", style.getType(), style.name);
                            final int propsStart = (int) strings.stream.position();
                            switch (style.getType()) {
                                case 1: {
                                    // Type 1 needs at least 6 bytes. It reads character properties
                                    // and then, if any of the definition's bytes remain, paragraph
                                    // properties, and the slot's success is the result of applying
                                    // them.
                                    if (bytes >= 6) {
                                        alignStream(bs, styleDefStart);
                                        this.writeDocument(style.charProps);
                                        if (strings.stream.position() - propsStart < bytes) {
                                            alignStream(bs, styleDefStart);
                                            final ParaProps x = style.paraProps;
                                            final PropertyRecord paraRecord = ParaPropertyRecord.read(strings, false);
                                            success = paraReader.apply(paraRecord.data, x, (PropertyContext) this.styleStack);
                                        }
                                        else {
                                            success = false;
                                        }
                                    }
                                    else {
                                        success = false;
                                    }
                                    break;
                                }
                                case 2: {
                                    // Type 2 needs at least 2 bytes and reads only paragraph
                                    // properties. It counts as success whatever apply returns.
                                    if (bytes < 2) {
                                        success = false;
                                    }
                                    else {
                                        alignStream(bs, styleDefStart);
                                        final ParaProps x = style.paraProps;
                                        final PropertyRecord paraRecord = ParaPropertyRecord.read(strings, false);
                                        paraReader.apply(paraRecord.data, x, (PropertyContext) this.styleStack);
                                        success = true;
                                    }
                                    break;
                                }
                                case 3: {
                                    final TableStyle tableStyle = (TableStyle) style;
                                    alignStream(bs, styleDefStart);
                                    // Type 3 reads a table block whose length must fit in what is
                                    // left of the definition, or the slot fails. Its bytes are
                                    // loaded into the reader held in headerTable, which targets
                                    // the table style's properties.
                                    final short tableSize = strings.readShort();
                                    if (tableSize < 0 || tableSize > (long) styleDefStart + styleDefSize - strings.stream.position()) {
                                        success = false;
                                        break;
                                    }
                                    final byte[] tableBytes = strings.readBytes(tableSize);
                                    final TablePropertyReader tableReader = (TablePropertyReader) this.headerTable;
                                    tableReader.owner = tableStyle;
                                    tableReader.target = tableStyle.tableProps;
                                    tableReader.source.load(tableBytes);
                                    tableStyle.tableProps.remove(4005);
                                    final PropertySet tableProps = tableStyle.tableProps;
                                    TableLook look = tableStyle.look;
                                    // A table look is built from property 4360 when present, and
                                    // each conditional format's look from its property 4040. An
                                    // existing look is filled in place.
                                    if (tableProps != null && tableProps.contains(4360)) {
                                        if (look == null) {
                                            look = new TableLook();
                                        }
                                        tableProps.fill(look, 4360);
                                    }
                                    tableStyle.look = look;
                                    final ArrayList<?> conditions = tableStyle.conditions().toList();
                                    for (final Object o : conditions) {
                                        final ConditionalFormat format = (ConditionalFormat) o;
                                        final PropertySet formatProps = format.getProperties();
                                        TableLook formatLook = format.getLook();
                                        if (formatProps != null && formatProps.contains(4040)) {
                                            if (formatLook == null) {
                                                formatLook = new TableLook();
                                            }
                                            formatProps.fill(formatLook, 4040);
                                        }
                                        format.look = formatLook;
                                    }
                                    final long startPos = propsStart;
                                    final long limit = bytes;
                                    // The character and paragraph blocks of a table style are read
                                    // only while bytes remain. Running out before either one fails
                                    // the slot. Unlike other types, these blocks are loaded into
                                    // the readers rather than applied directly.
                                    if (strings.stream.position() - startPos >= limit) {
                                        success = false;
                                    }
                                    else {
                                        alignStream(bs, styleDefStart);
                                        final PropertyRecord charRecord = CharPropertyRecord.read(strings, false, context.format);
                                        docStream.owner = tableStyle;
                                        docStream.target = tableStyle.charProps;
                                        docStream.source.load(charRecord.data);
                                        if (strings.stream.position() - startPos >= limit) {
                                            success = false;
                                        }
                                        else {
                                            alignStream(bs, styleDefStart);
                                            final PropertyRecord paraRecord = ParaPropertyRecord.read(strings, false);
                                            paraReader.owner = tableStyle;
                                            paraReader.target = tableStyle.paraProps;
                                            paraReader.source.load(paraRecord.data);
                                            success = true;
                                        }
                                    }
                                    break;
                                }
                                case 4: {
                                    // Type 4 reads only character properties and always succeeds.
                                    alignStream(bs, styleDefStart);
                                    this.writeDocument(style.charProps);
                                    success = true;
                                    break;
                                }
                                default: {
                                    throw new IllegalStateException("Unknown style type.");
                                }
                            }
                            // A failed property block clears both property sets and logs a
                            // warning, but the style is still added further down and the loop goes
                            // on.
                            if (!success) {
                                style.paraProps.clear();
                                style.charProps.clear();
                                Strings.warn("Style definition for Istd 0x{0:x2} is corrupt, ignored.", style.index);
                                this.reset();
                            }
                            style.paraProps.remove(10010);
                            style.charProps.remove(10010);
                            alignStream(bs, styleDefStart);
                            // Bytes still left after the property blocks are revision data only
                            // when the link word had its revision flag; otherwise they are
                            // reported and skipped.
                            if (styleDefStart + styleDefSize - (int) strings.stream.position() > 0) {
                                if (hasRevision) {
                                    // A positive count is followed by a skipped short, a timestamp
                                    // and a name index. The current properties are copied and
                                    // cleared, then read again from the stream, and the copy is
                                    // stored as the revision's earlier state. Character properties
                                    // are reread only for type 1 styles, while paragraph
                                    // properties are reread for every type.
                                    if (strings.readShort() > 0) {
                                        strings.readShort();
                                        final Timestamp papxFkp = PropertyConverters.toTimestamp(strings.readInt());
                                        final short fcGrpprlPapx = strings.readShort();
                                        final String styleGrpprl = ((NameTable) context.names).nameAt(fcGrpprlPapx);
                                        if (style.getType() == 1) {
                                            alignStream(bs, styleDefStart);
                                            final CharProps bstCharProps = (CharProps) style.charProps.snapshot();
                                            style.charProps.clear();
                                            this.writeDocument(style.charProps);
                                            style.charProps.setRevision(new PropertyRevision(bstCharProps, styleGrpprl, papxFkp));
                                        }
                                        alignStream(bs, styleDefStart);
                                        final ParaProps stdBaseParaProps = (ParaProps) style.paraProps.snapshot();
                                        style.paraProps.clear();
                                        final ParaProps x = style.paraProps;
                                        final PropertyRecord paraRecord = ParaPropertyRecord.read(strings, false);
                                        paraReader.apply(paraRecord.data, x, (PropertyContext) this.styleStack);
                                        style.paraProps.setRevision(new PropertyRevision(stdBaseParaProps, styleGrpprl, papxFkp));
                                    }
                                }
                                else {
                                    Strings.warn("Invalid extra data in style '{0}', ignored.", style.name);
                                    this.reset();
                                }
                            }
                        }
                        // The stream then moves to the end of the definition and aligns, so the
                        // next slot starts in the right place even if parsing stopped early inside
                        // this one.
                        bs.seek(styleDefStart + styleDefSize);
                        alignStream(bs, styleDefStart);
                        final String[] aliases = new String[names.length - 1];
                        CollectionUtil.copy(names, 1, 0, aliases.length, aliases);
                        // A style with built-in id 0 is never given a base style.
                        if (style.builtInId == 0 && style.getBaseStyle() != Style.NONE) {
                            this.reset();
                            style.setBaseStyle(Style.NONE);
                        }
                        fonts.add(style, aliases);
                        final CharProps styleCharProps = style.charProps;
                        ((PropertyCache) this.stringIndex).register(styleCharProps, true);
                        success = true;
                    }
                }
            }
            // Only a failed slot ends the loop. Styles added before it stay, and the remaining
            // slots are not read.
            if (!success) {
                Strings.warn("Style definition for Istd 0x{0:x2} is corrupt, rest of stylesheet is ignored.", i);
                this.reset();
                break;
            }
        }
        // Compatibility records override the locked, quick-format and priority values of styles
        // that have an entry for their built-in id, and id 65 is always skipped. A record with
        // unhideWhenUsed clears both hidden flags on the style and on the record.
        if (builtInStyleCount <= 156) {
            final StyleCompatList compatibility = fonts.compatibility;
            for (final Style style : (Iterable<Style>) fonts) {
                final int istd;
                if ((istd = style.builtInId) == 65) {
                    continue;
                }
                final StyleCompat ruleEntry = (StyleCompat) compatibility.entries.get(istd, null);
                if (ruleEntry == null) {
                    continue;
                }
                style.locked = ruleEntry.locked;
                style.quickFormat = ruleEntry.quickFormat;
                style.priority = ruleEntry.priority;
                if (ruleEntry.unhideWhenUsed) {
                    style.semiHidden = false;
                    style.unhideWhenUsed = false;
                    ruleEntry.semiHidden = false;
                    ruleEntry.unhideWhenUsed = false;
                }
            }
        }
    }
    
    public void addListClass(final Paragraph listFrame) {
        ((HtmlElement) ((HtmlWriter) this.docStream).output.current).attributes.remove("class");
        final CssRenderer cssRenderer = (CssRenderer) this.fontMap;
        if ((ListStyles) cssRenderer.listStyles != null) {
            final int lvlId = listFrame.listInfo.level();
            // Levels 0 to 6 get no class. Negative levels and levels above 6 go to the list
            // styles, so level 7 gets the class that classFor(7) returns.
            if (lvlId >= 0 && lvlId <= 6) {
                return;
            }
            final String listCssClass = ((ListStyles) cssRenderer.listStyles).classFor(lvlId);
            this.addClass(listCssClass);
        }
    }
    
    public FontInfo getOrAddFontInfo(final String fontName, final String altName) {
        // Fonts are keyed by the combined name and alternate name, so the same pair always returns
        // the same FontInfo.
        final String key = Keys.combine(fontName, altName);
        final HashMap<?, ?> map = (HashMap<?, ?>) this.fontMap;
        FontInfo info = (FontInfo) MapUtil.get(map, key);
        if (info == null) {
            final IntMap infos = (IntMap) this.fontInfos;
            // Ids are the current count plus one, so the first font gets 1 and the second 2. Ids
            // stay unique only while entries are added through this method and none are removed.
            final int id = infos.size() + 1;
            info = new FontInfo();
            info.defaultName = "";
            info.id = id;
            info.name = fontName;
            info.altName = altName;
            infos.put(id, info, true);
            CollectionUtil.put(map, key, info);
        }
        return info;
    }

    /**
     * Leaves every field null, so each field must be assigned before any method that casts and
     * uses it is called.
     */
    public StyleSheet(int i) {}
}
