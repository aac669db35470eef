package app.field.export;

public final class Mode {
    public final int value;

    public Mode(int value) {
        this.value = value;
    }
}
