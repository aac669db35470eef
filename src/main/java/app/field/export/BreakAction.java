package app.field.export;

/** A break rule's action: a Mode of the settings table. */
public final class BreakAction extends Mode {
    public BreakAction(int value) {
        super(value);
    }
}
