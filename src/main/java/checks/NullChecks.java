package checks;

public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException that names the parameter when the value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
