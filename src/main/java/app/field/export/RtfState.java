package app.field.export;

/** Where the reader is: the control word of the open destination and the current section. */
public final class RtfState {
    public TypedValue control;
    public RtfSection section = new RtfSection();

    public RtfSection currentSection() {
        return section;
    }
}
