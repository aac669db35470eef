package app.field.export;

import java.util.Arrays;
import java.util.HashSet;

/** A set of names, compared case-sensitively. */
public final class StringSet extends HashSet<String> {
    public StringSet(String[] names) {
        super(Arrays.asList(names));
    }
}
