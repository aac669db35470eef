/*
 * Passes a not-null check on a named value on to NullChecks.
 */
package app.codec;

import checks.NullChecks;

public final class Check {
    private Check() {
    }

    public static void notNull(Object value, String name) {
        NullChecks.checkNotNull(value, name);
    }
}
