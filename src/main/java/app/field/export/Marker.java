package app.field.export;

public class Marker {
}
