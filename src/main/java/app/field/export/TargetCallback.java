package app.field.export;

/** An action run on a target that the caller hands over. */
public abstract class TargetCallback {
    public abstract void execute(Object target);
}
