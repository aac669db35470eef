/*
 * Immutable wrapper of a single int value.
 */
package app.field.export;

public class Mode {
    public final int value;

    public Mode(int value) {
        this.value = value;
    }
}
