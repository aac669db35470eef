package app.field.export;

import java.util.HashMap;

/** Extra character tables by name; none are registered yet. */
public final class CharTables {
    public static final HashMap entries = new HashMap();
}
