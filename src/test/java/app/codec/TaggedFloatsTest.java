/*
 * Checks that TaggedFloats keeps its own copy of the values: changing the array passed in, or one
 * returned by getValues, leaves 1 and 2 stored.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class TaggedFloatsTest {
    @Test
    public void valuesAreCopiedInAndOut() {
        float[] given = {1f, 2f};
        TaggedFloats tagged = new TaggedFloats((byte) 1, given);
        given[0] = 9f;
        tagged.getValues()[1] = 9f;
        assertArrayEquals(new float[] {1f, 2f}, tagged.getValues(), 0f);
    }
}
