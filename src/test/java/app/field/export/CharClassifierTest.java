/*
 * Checks the class numbers CharClassifier gives single characters, and the ones classifyRun gives
 * text runs and other items by their type code.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class CharClassifierTest {
    @Test
    public void classOfCharacters() {
        assertEquals(1, CharClassifier.classOf('\u300c'));
        assertEquals(6, CharClassifier.classOf('\u3002'));
        assertEquals(15, CharClassifier.classOf('\u3042'));
        assertEquals(16, CharClassifier.classOf('\u30a2'));
        assertEquals(16, CharClassifier.classOf('\u309a'));
        assertEquals(17, CharClassifier.classOf('\u6f22'));
        // A Latin letter on its own gets class 0.
        assertEquals(0, CharClassifier.classOf('A'));
    }

    /**
     * A TextItem whose only behaviour is the given type code.
     */
    private static TextItem item(int code) {
        return new TextItem() {
            @Override
            public int typeCode() {
                return code;
            }
        };
    }

    @Test
    public void classifyRunByTypeCode() {
        assertEquals(6, CharClassifier.classifyRun(new TextRun("\u3002x")));
        assertEquals(25, CharClassifier.classifyRun(new TextRun("abc")));
        assertEquals(24, CharClassifier.classifyRun(item(10754)));
        assertEquals(14, CharClassifier.classifyRun(item(10782)));
        assertEquals(0, CharClassifier.classifyRun(item(9217)));
        assertEquals(0, CharClassifier.classifyRun(item(5)));
        try {
            CharClassifier.classifyRun(new TextRun(""));
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
