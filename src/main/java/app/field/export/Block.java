/*
 * A Node subtype that only passes its type code on to Node.
 */
package app.field.export;

public class Block extends Node {
    public Block(int type) {
        super(type);
    }
}
