/*
 * Converts points to twips at 20 per point: 1.23 gives 24.6, rounded to 25.
 */
package app.field.export;

public final class Units {
    private Units() {
    }

    /** Points to twips. */
    public static int toTwips(double points) {
        return (int) Math.round(points * 20);
    }
}
