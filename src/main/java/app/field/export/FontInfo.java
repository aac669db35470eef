/*
 * Mutable holder of a font's name, alternate name, default name and id.
 */
package app.field.export;

public class FontInfo {
    public String name;
    public String altName;
    public String defaultName;
    public int id;
}
