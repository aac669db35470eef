/*
 * Holds a chart's category-prefix flag, fixed at construction, and one Styles object.
 */
package app.field.export;

public class Chart {
    private final boolean categoryPrefix;
    private final Styles styles = new Styles();

    public Chart(boolean categoryPrefix) {
        this.categoryPrefix = categoryPrefix;
    }

    public boolean supportsCategoryPrefix() {
        return categoryPrefix;
    }

    /**
     * The same Styles instance is returned on every call, so a change to its scale lasts for the
     * chart.
     */
    public Styles getStyles() {
        return styles;
    }

    public static final class Styles {
        /** The display scale that values are multiplied by. */
        public double scale = 1;
    }
}
