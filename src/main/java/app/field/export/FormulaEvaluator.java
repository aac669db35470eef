/*
 * Parses and computes in one pass by recursive descent: sum handles + and -, product handles * and
 * /, and factor handles unary minus, parentheses, numbers and names. Each level calls the one
 * below it, so * and / bind tighter and both operator levels are left-associative. All the levels
 * share the cursor pos.
 */
package app.field.export;

/**
 * Evaluates arithmetic formulas: numbers, names from the context, + - * /, unary minus and
 * parentheses. A formula that does not parse, or uses an unknown name, gives NaN.
 */
public final class FormulaEvaluator {
    private final String text;
    private final EvalContext context;
    private int pos;

    private FormulaEvaluator(String text, EvalContext context) {
        this.text = text;
        this.context = context;
    }

    public static double evaluate(String formula, EvalContext context) {
        FormulaEvaluator evaluator = new FormulaEvaluator(formula, context);
        double value = evaluator.sum();
        evaluator.skipSpaces();
        // Leftover text gives NaN: for "2 3", factor reads 2, the failed accepts skip pos to 2,
        // and 2 is not the length 3.
        return evaluator.pos == formula.length() ? value : Double.NaN;
    }

    private double sum() {
        double value = product();
        // Left-associative: "8-2-1" gives 8-2=6, then 6-1=5.
        while (true) {
            if (accept('+')) {
                value += product();
            } else if (accept('-')) {
                value -= product();
            } else {
                return value;
            }
        }
    }

    private double product() {
        double value = factor();
        while (true) {
            if (accept('*')) {
                value *= factor();
            } else if (accept('/')) {
                value /= factor();
            } else {
                return value;
            }
        }
    }

    private double factor() {
        if (accept('-')) {
            // Minus signs stack, so "--3" gives 3.
            return -factor();
        }
        if (accept('(')) {
            double value = sum();
            // Without a closing parenthesis the value is NaN, which carries through any later
            // arithmetic.
            return accept(')') ? value : Double.NaN;
        }
        int start = pos;
        // accept('(') has already skipped the spaces; a token takes letters, digits, dots and
        // underscores, so "2x" is one token.
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '.' || text.charAt(pos) == '_')) {
            pos++;
        }
        String token = text.substring(start, pos);
        if (token.isEmpty()) {
            return Double.NaN;
        }
        if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '.') {
            return util.Numbers.parse(token);
        }
        // With a null context, every name gives NaN.
        Double value = context == null ? null : context.variables.get(token);
        return value == null ? Double.NaN : value;
    }

    private boolean accept(char c) {
        skipSpaces();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        // Only the space character is skipped, so a tab ends the parse and the result is NaN.
        while (pos < text.length() && text.charAt(pos) == ' ') {
            pos++;
        }
    }
}
