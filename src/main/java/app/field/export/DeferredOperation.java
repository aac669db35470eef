/*
 * A scheduled task whose hooks act according to its fixed kind code. Kind 1 sets entered when
 * markEntered runs and stores getValue() into target when captureTarget runs. Kinds 0 and 2 use
 * target as the write destination on commitWrite and on commitWriteOnClose, which behave alike.
 * Any other kind makes every hook do nothing.
 */
package app.field.export;

public final class DeferredOperation extends ScheduledTask {
    public final int kind;
    /**
     * Kind 0 needs a ValueContext here and kind 2 needs a NodeSink before a commit hook runs, or
     * the cast throws ClassCastException.
     */
    public Object target;

    public DeferredOperation(int kind, OperationTarget operationTarget, boolean pending) {
        super(operationTarget, pending);
        this.kind = kind;
    }

    @Override // app.field.export.ScheduledTask
    public void markEntered() {
        switch (kind) {
            case 1:
                this.entered = true;
                return;
            default:
                return;
        }
    }

    @Override // app.field.export.ScheduledTask
    public final void commitWrite() {
        int i = this.kind;
        if (i != 0) {
            if (i != 2) {
                return;
            }
            ((NodeSink) this.target).append(getValue());
        } else {
            ValueContext valueContext = (ValueContext) this.target;
            write(getValue(), valueContext, null, false, true);
        }
    }

    @Override // app.field.export.ScheduledTask
    public final void captureTarget() {
        switch (kind) {
            case 1:
                this.target = getValue();
                return;
            default:
                return;
        }
    }

    @Override // app.field.export.ScheduledTask
    public final void commitWriteOnClose() {
        switch (kind) {
            case 0:
                ValueContext valueContext = (ValueContext) this.target;
                write(getValue(), valueContext, null, false, true);
                return;
            case 2:
                ((NodeSink) this.target).append(getValue());
                return;
            default:
                return;
        }
    }
}
