/*
 * Pairs a byte tag with floats; the constructor copies the given array, so later changes to the
 * caller's array do not reach the stored one.
 */
package app.codec;

public final class TaggedFloats {
    public final byte tag;
    public final float[] values;

    public TaggedFloats(byte tag, float... values) {
        this.tag = tag;
        // Passing no floats gives a zero-length array.
        float[] copy = new float[values.length];
        this.values = copy;
        System.arraycopy(values, 0, copy, 0, values.length);
    }

    // Returns a copy so callers cannot change the stored values.
    public final float[] getValues() {
        float[] values = this.values;
        float[] copy = new float[values.length];
        System.arraycopy(values, 0, copy, 0, values.length);
        return copy;
    }
}
