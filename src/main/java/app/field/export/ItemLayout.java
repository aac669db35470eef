package app.field.export;

/** The laid-out size of one item. */
public final class ItemLayout {
    private final float height;

    public ItemLayout(float height) {
        this.height = height;
    }

    /** A missing (null) item is empty. */
    public static boolean isEmpty(ItemLayout item) {
        return item == null;
    }

    public float getHeight() {
        return height;
    }
}
