package app.codec;

public final class Strings {
    private Strings() {
    }

    /**
     * Replaces each {n} placeholder with the n-th argument.
     */
    public static String format(String pattern, Object... args) {
        return util.Strings.format(pattern, args);
    }
}
