package app.field.export;

/** The section properties that \sectd restores. */
public final class SectionDefaults extends PropertySink {
    /** Copies the given properties, or these defaults when source is null, into target. */
    public void apply(PropertySink target, PropertySink source) {
        target.values.putAll((source != null ? source : this).values);
    }
}
