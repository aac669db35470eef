package app.field.export;

/**
 * What a TypedRef points at.
 */
public interface RefTarget {
    RefTarget cloneTarget();
}
