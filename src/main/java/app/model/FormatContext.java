package app.model;

import app.field.export.Paragraph;

/**
 * What readers and writers share about the document: its format (nFib), font and other name
 * tables, and the paragraph being formatted.
 */
public class FormatContext {
    public int format;
    public Object fontNames;
    public Object names;
    public Object paragraph;

    public static FormatContext of(Paragraph paragraph) {
        FormatContext context = new FormatContext();
        context.paragraph = paragraph;
        return context;
    }

    /** Indents are stored in twips and returned in points. */
    public double firstLineIndent() {
        return (Integer) ((Paragraph) paragraph).getAttribute(1160, 1) / 20.0;
    }

    public double leftIndent() {
        return (Integer) ((Paragraph) paragraph).getAttribute(1140, 1) / 20.0;
    }
}
