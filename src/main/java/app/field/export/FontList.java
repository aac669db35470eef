/*
 * count is kept separately and never checked against the length of entries, and entryAt throws for
 * indexes outside the array.
 */
package app.field.export;

public class FontList {
    public int count;
    public int[] entries = new int[0];

    public static FontList create() {
        return new FontList();
    }

    public int entryAt(int index) {
        return entries[index];
    }
}
