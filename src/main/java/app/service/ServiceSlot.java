package app.service;

import app.field.export.BufferLimit;
import app.field.export.SpecBuilder;

/** What a document's shapes are compiled with: the document, a text builder, a parent slot and a limit. */
public final class ServiceSlot {
    public final Object document;
    public final SpecBuilder text;
    public final Object parent;
    public final BufferLimit limit;

    public ServiceSlot(Object document, SpecBuilder text, Object parent, BufferLimit limit) {
        this.document = document;
        this.text = text;
        this.parent = parent;
        this.limit = limit;
    }
}
