package app.field.export;

/** Receives a draw at an x position with one render parameter. */
public interface DrawTarget {
    void emit(float x, Object param);
}
