package app.field.export;

/**
 * Name text of a selector.
 */
public final class SelectorName {
    public String text;
}
