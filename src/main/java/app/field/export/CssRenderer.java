package app.field.export;

public class CssRenderer {
    public Object listStyles;

    /** Replaces every char that may not stand in a CSS class name with '_'. */
    public String className(String name) {
        return name.replaceAll("[^A-Za-z0-9_-]", "_");
    }
}
