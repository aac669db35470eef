package app.field.export;

/** A point in twips. */
public final class Point {
    public int x;
    public int y;

    public Point copyPoint() {
        Point copy = new Point();
        copy.x = x;
        copy.y = y;
        return copy;
    }
}
