package app.field.export;

/** Render parameters looked up by numeric key. */
public interface RenderParams {
    Object param(int key);
}
