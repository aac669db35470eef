package app.field.export;

public final class Markers {
    public static final Marker DEFAULT = new Marker();
}
