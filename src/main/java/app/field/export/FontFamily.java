package app.field.export;

public final class FontFamily {
    public final int id;

    public FontFamily(int id) {
        this.id = id;
    }
}
