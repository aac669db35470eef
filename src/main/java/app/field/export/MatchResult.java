package app.field.export;

/**
 * Result of a grammar rule match.
 */
public abstract class MatchResult {
}
