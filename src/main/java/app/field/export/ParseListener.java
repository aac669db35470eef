package app.field.export;

/**
 * Told when a value was read with an explicit unit or as a percentage.
 */
public interface ParseListener {
    void onParsed();
}
