package app.field.export;

public final class BreakAction {
    public final int value;

    public BreakAction(int value) {
        this.value = value;
    }
}
