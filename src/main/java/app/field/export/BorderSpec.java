package app.field.export;

/**
 * A width and its type: 0 nil, 1 auto, 2 fiftieths of a percent, 3 twips.
 */
public final class BorderSpec {
    public final int type;
    public final int width;

    public BorderSpec(int type, int width) {
        this.type = type;
        this.width = width;
    }
}
