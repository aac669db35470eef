package app.field.export;

import java.text.Collator;

public final class Collators {
    /** The collator of the default locale. */
    public static Collator current() {
        return Collator.getInstance();
    }
}
