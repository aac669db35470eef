package app.field.export;

/** The points a label reads, with the facts of their axis. */
public final class PointSource {
    public ValueSet source;
    private final AxisInfo axisInfo = new AxisInfo();

    public boolean isEmpty() {
        return source == null;
    }

    public AxisInfo getAxisInfo() {
        return axisInfo;
    }

    public static final class AxisInfo {
        public boolean percent;
        public String format;

        public String getFormat() {
            return format;
        }
    }
}
