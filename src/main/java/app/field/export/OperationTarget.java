package app.field.export;

/** The operand a scheduled task carries. */
public interface OperationTarget {
}
