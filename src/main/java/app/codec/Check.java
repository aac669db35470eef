package app.codec;

public final class Check {
    private Check() {
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
