package app.field.export;

import java.util.HashMap;

/**
 * The values a formula's names stand for.
 */
public class EvalContext {
    public final HashMap<String, Double> variables = new HashMap<>();
}
