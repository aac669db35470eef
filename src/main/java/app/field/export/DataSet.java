package app.field.export;

/** The data part of a series or label, with its text properties. */
public final class DataSet extends ChartPart<DataSet> {
    private TextFormat textProps;

    /** Created on first use. */
    public TextFormat getTextProps() {
        if (textProps == null) textProps = new TextFormat();
        return textProps;
    }

    @Override
    public DataSet copy() {
        DataSet set = super.copy();
        if (textProps != null) set.textProps = textProps.copy();
        return set;
    }
}
