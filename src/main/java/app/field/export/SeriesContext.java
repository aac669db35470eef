/*
 * Nested holders give a label a fixed path from series to value set, and from series through sheet
 * to a style's default format.
 */
package app.field.export;

/** The series a label belongs to and the points it shows. */
public final class SeriesContext {
    /**
     * Each holder is created with its owner and the final fields keep it from ever being replaced.
     */
    private final Series series = new Series();
    private final PointSource point = new PointSource();

    public Series getSeries() {
        return series;
    }

    public PointSource getPoint() {
        return point;
    }

    public static final class Series {
        private final ValueSet valueSet = new ValueSet();
        public final Sheet sheet = new Sheet();

        public ValueSet getValueSet() {
            return valueSet;
        }
    }

    public static final class Sheet {
        private final Style style = new Style();

        public Style getStyle() {
            return style;
        }
    }

    public static final class Style {
        /**
         * Null until a caller sets it.
         */
        public String defaultFormat;
    }
}
