package app.field.export;

import java.util.ArrayList;

/** One computed declaration per element on the resolver's stack. */
public class ComputedStyles {
    final ArrayList<Declaration> frames = new ArrayList<>();

    /** Depth 0 is the top of the stack. */
    public Declaration at(int depth) {
        return frames.get(frames.size() - 1 - depth);
    }
}
