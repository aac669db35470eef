package app.service;

import app.field.export.BufferLimit;
import app.field.export.SpecBuilder;

/** What a document's shapes are compiled with: the document, a text builder, a parent slot and a limit. */
public final class ShapeCompileContext {
    public final Object document;
    public final SpecBuilder text;
    public final Object parent;
    public final BufferLimit limit;

    public ShapeCompileContext(Object document, SpecBuilder text, Object parent, BufferLimit limit) {
        this.document = document;
        this.text = text;
        this.parent = parent;
        this.limit = limit;
    }
}
