package app.field.export;

/**
 * Node of a style tree.
 */
public class StyleNode {
}
