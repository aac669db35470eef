/*
 * Handles four bookmark control types, 55 to 58, while RTF tokens are read. claimsToken routes
 * those types to this handler. beginBookmark creates a BookmarkField for 55 and 57, or a
 * BookmarkRef for 56 and 58, and adds it to the context's writer. applyBookmarkAttr and handleText
 * then fill in the object kept in the matching field: colfStart and colfEnd for 55 and 56,
 * collStart and collEnd for 57 and 58. beginBookmark must run for a type before the other two
 * methods see it, because the matching field is null until then.
 */
package app.field.export;

import app.codec.*;

public final class BookmarkFieldHandler extends FieldHandler {
    public static final KeywordTable kmkcolFields =
            new KeywordTable(new String[] {"\\bkmkcolf", "\\bkmkcoll"});

    public BookmarkField colfStart;
    public BookmarkRef colfEnd;
    public BookmarkField collStart;
    public BookmarkRef collEnd;

    public BookmarkFieldHandler(DocumentContext context) {
        super(context);
    }

    /**
     * Only types 55 and 57 take attribute keywords here, each writing into the start field that
     * beginBookmark created for it; every other type goes to FieldHandler.
     */
    @Override
    public final void applyBookmarkAttr(RtfTokenReader token) {
        int id = state().control.getType();
        switch (id) {
            case 55: {
                applyBookmarkFlags(token, colfStart);
                break;
            }

            case 57: {
                applyBookmarkFlags(token, collStart);
                break;
            }

            default:
                super.applyBookmarkAttr(token);
                break;
        }
    }

    /**
     * Stores the low seven bits of the token's value in one of two 7-bit slots of field.attrs and
     * sets bit 0x8000. Only the chosen slot is cleared first, so the other slot keeps its value.
     */
    public static void applyBookmarkFlags(RtfTokenReader token, BookmarkField field) {
        String keyword = token.getName();
        // The switch acts only on results 0 and 1, so a keyword that matches neither leaves attrs
        // unchanged.
        int code = kmkcolFields.indexOf(keyword);
        switch (code) {
            case 0:
                // Example: attrs 0x0300 and value 5 give (0x0300 & 0xFFFFFF80) | 5 | 0x8000 =
                // 0x8305; a value of 130 is cut to 130 & 0x7F = 2.
                field.attrs = ((field.attrs & 0xFFFFFF80) | (token.getValue() & 0x7F)) |
                        0x8000;
                break;

            case 1:
                // Mask 0xFFFF80FF clears bits 8 to 14 before the shifted value goes in: value 3 on
                // attrs 0x0005 gives 0x0005 | 0x0300 | 0x8000 = 0x8305.
                field.attrs =
                        ((field.attrs & 0xFFFF80FF) | ((token.getValue() & 0x7F) << 8))
                        | 0x8000;
                break;
        }
    }

    /**
     * For 56 and 58 the text argument becomes the name of a bookmark request; 56 asks with level 1
     * and 58 with level 0, the reverse of the last constructor argument that beginBookmark gives
     * their BookmarkRef objects.
     */
    @Override
    public final void handleText(RtfTokenReader token) {
        int id = state().control.getType();
        switch (id) {
            case 55: {
                parseBookmarkName(token.argument.toString(), colfStart);
                return;
            }

            case 56: {
                resolveBookmarkRef(token.argument.toString(), colfEnd, 1);
                return;
            }

            case 57: {
                parseBookmarkName(token.argument.toString(), collStart);
                return;
            }

            case 58: {
                resolveBookmarkRef(token.argument.toString(), collEnd, 0);
                return;
            }

            default:
                super.handleText(token);
                return;
        }
    }

    /**
     * Returning this makes the handler itself take types 55 to 58; FieldHandler answers for every
     * other type.
     */
    @Override
    public final TokenHandler claimsToken(TypedValue control) {
        switch (control.getType()) {
            case 55:
            case 56:
            case 57:
            case 58:
                return this;

            default:
                return super.claimsToken(control);
        }
    }

    @Override
    public final void beginBookmark(RtfTokenReader token) {
        int id = state().control.getType();
        DocumentContext context = this.context;
        switch (id) {
            case 55: {
                // Each start object takes the writer's next id, which is then incremented, so
                // start objects from successive calls get distinct ids; the end objects get no id
                // here and receive one in resolveBookmarkRef.
                BookmarkField field = new BookmarkField(context.callback, 0,
                        "", "", FontFamily.DEFAULT, 2, 0);
                colfStart = field;

                RtfWriter writer = context.writer;
                field.id = writer.nextId;
                writer.nextId++;
                writer.add(field);
                break;
            }

            case 56: {
                colfEnd = new BookmarkRef(context.callback, 0, 2, 0);
                context.writer.add(colfEnd);
                break;
            }

            case 57: {
                BookmarkField field = new BookmarkField(context.callback, 0,
                        "", "", FontFamily.DEFAULT, 2, 1);
                collStart = field;

                RtfWriter writer = context.writer;
                field.id = writer.nextId;
                writer.nextId++;
                writer.add(field);
                break;
            }

            case 58: {
                collEnd = new BookmarkRef(context.callback, 0, 2, 1);
                context.writer.add(collEnd);
                break;
            }

            default:
                super.beginBookmark(token);
                break;
        }
    }

    /**
     * Leaves the field untouched unless the split yields exactly two parts. The first part becomes
     * the name; the second is parsed by FontSpec into a font index, looked up in context.fonts,
     * and into a value parsed by ValueFormat.
     */
    public final void parseBookmarkName(String name, BookmarkField field) {
        String[] parts = Strings.split(null, name);
        if (parts.length == 2) {
            field.name = parts[0];

            FontSpec fontSpec = new FontSpec(parts[1], 3);
            short fontRef = fontSpec.getFontIndex();

            field.font = context.fonts.lookup(fontRef);
            field.value = ValueFormat.parse(fontSpec.getFontValue());
        }
    }

    /**
     * Sends a new Bookmark request carrying the name and level through the context callback, then
     * copies the id of the BookmarkField it returns into ref; when no field comes back, ref.id
     * keeps its earlier value.
     */
    public final void resolveBookmarkRef(String name, BookmarkRef ref, int level) {
        TargetCallback callback = context.callback;

        BookmarkField field;
        try {
            Bookmark bm = new Bookmark((byte) 0, 1);
            bm.index = -1;
            bm.open = true;
            bm.name = name;
            bm.isNew = true;
            bm.level = level;

            callback.execute(bm);
            field = bm.result;
        } catch (Exception e) {
            // Any exception from the callback, checked or not, is rethrown as a RuntimeException
            // with the original as its cause.
            throw new RuntimeException(e);
        }

        if (field != null) {
            ref.id = field.id;
        }
    }
}
