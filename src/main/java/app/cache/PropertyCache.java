package app.cache;

import app.field.export.CharProps;
import java.util.IdentityHashMap;

/** Keeps the property sets read for styles, each with whether it is shared. */
public class PropertyCache {
    private final IdentityHashMap<CharProps, Boolean> entries = new IdentityHashMap<>();

    public void register(CharProps props, boolean shared) {
        entries.put(props, shared);
    }
}
