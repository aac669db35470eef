/*
 * Appends the level to the prefix, so prefix "lvl" with level 2 gives "lvl2".
 */
package app.field.export;

public class ListStyles {
    private final String prefix;

    public ListStyles(String prefix) {
        this.prefix = prefix;
    }

    public String classFor(int level) {
        return prefix + level;
    }
}
