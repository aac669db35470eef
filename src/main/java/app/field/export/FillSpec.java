/*
 * Holds a fill as either a kind number or an int pattern, each with an amount.
 */
package app.field.export;

public class FillSpec {
    public final int kind;
    public final int[] pattern;
    public final Amount amount;

    public FillSpec(int kind, Amount amount) {
        this.kind = kind;
        this.pattern = null;
        this.amount = amount;
    }

    /**
     * The pattern form leaves kind at 0; the kind form leaves pattern null.
     */
    public FillSpec(int[] pattern, Amount amount) {
        this.kind = 0;
        this.pattern = pattern;
        this.amount = amount;
    }
}
