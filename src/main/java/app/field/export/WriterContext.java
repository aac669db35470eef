package app.field.export;

/** The context shape records are written in. */
public final class WriterContext {
}
