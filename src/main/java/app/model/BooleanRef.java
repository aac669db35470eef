/*
 * A mutable boolean paired with a fixed int id.
 */
package app.model;

public class BooleanRef {
    public boolean value;
    public final int id;

    public BooleanRef(boolean value, int id) {
        this.value = value;
        this.id = id;
    }
}
