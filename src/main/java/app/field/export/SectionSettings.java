package app.field.export;

/** One column of a section, in twips. */
public final class SectionSettings {
    public int width;
    public int spacing;
}
