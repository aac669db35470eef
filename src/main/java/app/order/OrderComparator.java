/*
 * Orders Comparable objects by natural order, ascending when mode is 0 and descending for any
 * other mode, by swapping which argument's compareTo is called; reversed flips between the two
 * shared instances.
 */
package app.order;

import java.util.Comparator;

import checks.NullChecks;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);
    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                // Both arguments are cast before the null checks, so a non-Comparable argument
                // fails with ClassCastException first.
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                NullChecks.checkNotNull(comparable, "a");
                NullChecks.checkNotNull(comparable2, "b");
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                NullChecks.checkNotNull(comparable, "a");
                NullChecks.checkNotNull(comparable2, "b");
                // Swapping receiver and argument inverts the sign: compare(1, 2) is negative in
                // mode 0 and positive here.
                return comparable2.compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            // A mode-0 comparator reverses to DESCENDING; any other mode, including values other
            // than 1, reverses to ASCENDING.
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
