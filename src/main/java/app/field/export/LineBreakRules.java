/*
 * Holds one shared table of break rules, filled once when the class loads. It is keyed by integers
 * in six groups of three that start at 1, 9, 17, 25, 33 and 41. Within each group the three
 * entries differ only in the last argument of their spec: percent 85, percent 95, then ratio 25
 * with the shared default classes. Instances only hand their layout state to RuleSet.
 */
package app.field.export;

import app.compress.BreakSpec;
import app.compress.BreakRule;

public final class LineBreakRules extends RuleSet {
    public static final RuleTable RULES;

    static {
        RULES = new RuleTable(19);
        LineBreakRules.RULES.put(1, new BreakRule(new BreakCondition(12, (ConditionSource)null), new BreakSpec(0, 0, BreakUnits.percent(85.0)), 27, null));
        LineBreakRules.RULES.put(2, new BreakRule(new BreakCondition(12, (ConditionSource)null), new BreakSpec(0, 0, BreakUnits.percent(95.0)), 27, null));
        // The same classes array is reused by every third entry and by the condition of entry 35.
        int[] classes = BreakUnits.DEFAULT_CLASSES;
        LineBreakRules.RULES.put(3, new BreakRule(new BreakCondition(12, (ConditionSource)null), new BreakSpec(0, classes, BreakUnits.ratio(25.0)), 27, null));
        // Entries 9 to 11 repeat 1 to 3 but attach action 0.
        LineBreakRules.RULES.put(9, new BreakRule(new BreakCondition(12, (ConditionSource)null), new BreakSpec(0, 0, BreakUnits.percent(85.0)), 27, new BreakAction(0)));
        LineBreakRules.RULES.put(10, new BreakRule(new BreakCondition(12, (ConditionSource)null), new BreakSpec(0, 0, BreakUnits.percent(95.0)), 27, new BreakAction(0)));
        LineBreakRules.RULES.put(11, new BreakRule(new BreakCondition(12, (ConditionSource)null), new BreakSpec(0, classes, BreakUnits.ratio(25.0)), 27, new BreakAction(0)));
        // The groups at 17 and 25 carry no condition, use spec kind 2 and take actions 1 and 2
        // respectively.
        LineBreakRules.RULES.put(17, new BreakRule(null, new BreakSpec(2, 0, BreakUnits.percent(85.0)), 27, new BreakAction(1)));
        LineBreakRules.RULES.put(18, new BreakRule(null, new BreakSpec(2, 0, BreakUnits.percent(95.0)), 27, new BreakAction(1)));
        LineBreakRules.RULES.put(19, new BreakRule(null, new BreakSpec(2, classes, BreakUnits.ratio(25.0)), 27, new BreakAction(1)));
        LineBreakRules.RULES.put(25, new BreakRule(null, new BreakSpec(2, 0, BreakUnits.percent(85.0)), 27, new BreakAction(2)));
        LineBreakRules.RULES.put(26, new BreakRule(null, new BreakSpec(2, 0, BreakUnits.percent(95.0)), 27, new BreakAction(2)));
        LineBreakRules.RULES.put(27, new BreakRule(null, new BreakSpec(2, classes, BreakUnits.ratio(25.0)), 27, new BreakAction(2)));
        // Entries 33 and 34 use condition 0, while 35 builds its condition from the classes array
        // and percent 25.
        LineBreakRules.RULES.put(33, new BreakRule(new BreakCondition(0, (ConditionSource)null), new BreakSpec(0, 0, BreakUnits.percent(85.0)), 27, null));
        LineBreakRules.RULES.put(34, new BreakRule(new BreakCondition(0, (ConditionSource)null), new BreakSpec(0, 0, BreakUnits.percent(95.0)), 27, null));
        LineBreakRules.RULES.put(35, new BreakRule(new BreakCondition(classes, BreakUnits.percent(25.0)), new BreakSpec(0, classes, BreakUnits.ratio(25.0)), 27, null));
        // Entries 41 to 43 repeat the rules of 25 to 27 exactly.
        LineBreakRules.RULES.put(41, new BreakRule(null, new BreakSpec(2, 0, BreakUnits.percent(85.0)), 27, new BreakAction(2)));
        LineBreakRules.RULES.put(42, new BreakRule(null, new BreakSpec(2, 0, BreakUnits.percent(95.0)), 27, new BreakAction(2)));
        LineBreakRules.RULES.put(43, new BreakRule(null, new BreakSpec(2, classes, BreakUnits.ratio(25.0)), 27, new BreakAction(2)));
    }

    public LineBreakRules(LayoutState context)
    {
        super(context);
    }
}
