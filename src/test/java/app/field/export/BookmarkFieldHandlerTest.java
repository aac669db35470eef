/*
 * Exercises BookmarkFieldHandler against a DocumentContext. The tests cover which control types it
 * claims and how a start token takes the writer's next id and registers its item. They also check
 * how column words fold into attrs, how the token's argument text gives a name, value and font,
 * and how an end token finds its start through the context's TargetCallback, including a failing
 * lookup.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class BookmarkFieldHandlerTest {
    private final DocumentContext context = new DocumentContext();
    private final BookmarkFieldHandler handler = new BookmarkFieldHandler(context);

    /**
     * Sets the context's current control to a \bkmkstart value of the given type, then returns a
     * reader for the word and value.
     */
    private RtfTokenReader open(int type, String word, int value) {
        context.state.control = new TypedValue("\\bkmkstart", type);
        return new RtfTokenReader(word, value);
    }

    @Test
    public void claimsOnlyBookmarkColumnTypes() {
        // Types 56 and 58 return the handler itself; 54 returns null.
        assertSame(handler, handler.claimsToken(new TypedValue("x", 56)));
        assertSame(handler, handler.claimsToken(new TypedValue("x", 58)));
        assertNull(handler.claimsToken(new TypedValue("x", 54)));
    }

    @Test
    public void bookmarkStartTakesIdAndColumnsAndName() {
        // The writer's nextId of 7 goes to colfStart and is advanced to 8, and the item becomes
        // the first one written.
        context.writer.nextId = 7;
        context.fonts.names.put((short) 12, "Arial");
        RtfTokenReader token = open(55, "\\bkmkstart", 0);
        handler.beginBookmark(token);
        assertEquals(7, handler.colfStart.id);
        assertEquals(8, context.writer.nextId);
        assertSame(handler.colfStart, context.writer.items.get(0));

        // The coll value 3 shows up as 0x300 in attrs (0x8048 to 0x8348); an unknown word leaves
        // attrs as they are.
        handler.applyBookmarkAttr(new RtfTokenReader("\\bkmkcolf", 200));
        assertEquals(0x8048, handler.colfStart.attrs);
        handler.applyBookmarkAttr(new RtfTokenReader("\\bkmkcoll", 3));
        assertEquals(0x8348, handler.colfStart.attrs);
        handler.applyBookmarkAttr(new RtfTokenReader("\\bkmkfoo", 3));
        assertEquals(0x8348, handler.colfStart.attrs);

        // Text without a trailing number ("a b c") leaves the name empty. "Sales 12" gives the
        // name Sales and the value 12, and the font is the name stored under key 12.
        token.argument.append("a b c");
        handler.handleText(token);
        assertEquals("", handler.colfStart.name);
        token.argument.setLength(0);
        token.argument.append("Sales 12");
        handler.handleText(token);
        assertEquals("Sales", handler.colfStart.name);
        assertEquals("Arial", handler.colfStart.font);
        assertEquals(12.0, handler.colfStart.value, 0);
    }

    @Test
    public void bookmarkRefTakesTheIdOfTheFoundStart() {
        BookmarkField found = new BookmarkField(null, 0, "Sales", "", FontFamily.DEFAULT, 2, 0);
        found.id = 4;
        // The callback gets a Bookmark carrying the name and level, and sets its result to the
        // matching start field.
        context.callback = new TargetCallback() {
            @Override
            public void execute(Object target) {
                Bookmark bookmark = (Bookmark) target;
                if (bookmark.name.equals("Sales") && bookmark.level == 0) {
                    bookmark.result = found;
                }
            }
        };
        // For an end token the handler registers collEnd, which then takes id 4 from the start the
        // callback found.
        RtfTokenReader token = open(58, "\\bkmkend", 0);
        handler.beginBookmark(token);
        assertSame(handler.collEnd, context.writer.items.get(0));
        token.argument.append("Sales");
        handler.handleText(token);
        assertEquals(4, handler.collEnd.id);

        // A failure inside the callback reaches the caller as a RuntimeException whose cause is
        // the callback's own exception.
        context.callback = new TargetCallback() {
            @Override
            public void execute(Object target) {
                throw new IllegalStateException("lookup failed");
            }
        };
        try {
            handler.handleText(token);
            fail();
        } catch (RuntimeException e) {
            assertEquals("lookup failed", e.getCause().getMessage());
        }
    }
}
