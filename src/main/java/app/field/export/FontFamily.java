package app.field.export;

public enum FontFamily {
    DEFAULT
}
