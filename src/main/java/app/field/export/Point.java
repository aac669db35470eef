package app.field.export;

/**
 * Point with integer coordinates in twips.
 */
public final class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point copyPoint() {
        return new Point(this.x, this.y);
    }
}
