package app.field.export;

/**
 * A task whose value is its operation target. The hooks run as the task is entered, written,
 * captured and closed; by default they do nothing.
 */
public abstract class ScheduledTask {
    private final OperationTarget operationTarget;
    public final boolean pending;
    public boolean entered;

    public ScheduledTask(OperationTarget operationTarget, boolean pending) {
        this.operationTarget = operationTarget;
        this.pending = pending;
    }

    public Object getValue() {
        return operationTarget;
    }

    /** Stores the value in the context. */
    public void write(Object value, ValueContext context, Object key, boolean append, boolean replace) {
        context.value = value;
    }

    public void markEntered() {
    }

    public void commitWrite() {
    }

    public void captureTarget() {
    }

    public void commitWriteOnClose() {
    }
}
