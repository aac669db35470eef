package app.field.export;

/**
 * Owns property filters.
 */
public interface ModifierHost {
}
