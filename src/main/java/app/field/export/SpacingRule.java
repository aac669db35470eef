package app.field.export;

/** Line spacing rule: 0 at least, 1 exactly, 2 a multiple of single (12 points). */
public class SpacingRule {
    public final int kind;

    public SpacingRule(int kind) {
        this.kind = kind;
    }
}
