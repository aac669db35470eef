package app.field.export;

import java.util.Map;

public final class CharPropertyDefaults {
    /** Sets every default key that props does not hold, so that props stands on its own. */
    public static void complete(CharProps props) {
        for (Map.Entry<Integer, Object> e : ParaProps.DEFAULTS.properties.entrySet()) {
            if (!props.contains(e.getKey())) {
                props.set(e.getKey(), e.getValue());
            }
        }
    }
}
