/*
 * Passes the format string "margin-%s" to BoxEdges.
 */
package app.field.export;

public class MarginBox extends BoxEdges {
    public MarginBox() {
        super("margin-%s");
    }
}
