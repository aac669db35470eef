package app.codec;

import checks.NullChecks;

public final class Maps {
    private Maps() {
    }

    public static void checkNotNull(Object value, String name) {
        NullChecks.checkNotNull(value, name);
    }
}
