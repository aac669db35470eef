/*
 * Receives nodes one at a time through append, typed only as Object.
 */
package app.field.export;

public interface NodeSink {
    void append(Object node);
}
