/*
 * Pins ATTRIBUTE_NAMES at 25 entries, with both "shapeid" and "ShapeID" found and "progid" absent.
 */
package app.field.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectAttributeNamesTest {
    @Test
    public void namesAreMatchedWithTheirCase() {
        assertEquals(25, ObjectAttributeNames.ATTRIBUTE_NAMES.size());
        assertTrue(ObjectAttributeNames.ATTRIBUTE_NAMES.contains("shapeid"));
        assertTrue(ObjectAttributeNames.ATTRIBUTE_NAMES.contains("ShapeID"));
        assertFalse(ObjectAttributeNames.ATTRIBUTE_NAMES.contains("progid"));
    }
}
