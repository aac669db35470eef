/*
 * A plain mutable holder for border flags, a bracket type and a layout id.
 */
package app.field.export;

public final class BorderProps {
    public boolean horizontal;
    public boolean combined;
    public boolean compressed;
    public int bracketType;
    public int layoutId;
}
