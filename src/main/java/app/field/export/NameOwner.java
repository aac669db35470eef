package app.field.export;

/**
 * Holder of qualified names.
 */
public class NameOwner {
}
