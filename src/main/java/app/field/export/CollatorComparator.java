package app.field.export;

import java.text.Collator;
import java.util.Comparator;

/** Compares strings with a copy of the collator set to the given strength (0 = primary). */
public class CollatorComparator implements Comparator<String> {
    private final Collator collator;

    public CollatorComparator(Collator collator, int strength) {
        this.collator = (Collator) collator.clone();
        this.collator.setStrength(strength);
    }

    @Override
    public int compare(String a, String b) {
        return collator.compare(a, b);
    }
}
