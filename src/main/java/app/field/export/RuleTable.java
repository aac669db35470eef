package app.field.export;

/** Break rules keyed by rule id. */
public final class RuleTable extends IntTable {
    public RuleTable(int capacity) {
        super(capacity);
    }
}
