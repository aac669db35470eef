package app.field.export;

/**
 * One entry of a CounterDefinition.
 */
public final class CounterItem {
}
