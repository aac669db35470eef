/*
 * Splits a shape's property bag by value type into a field code tree and the context's text
 * records.
 */
package app.field.export;

import app.service.ShapeCompileContext;
import java.util.Map;

/** Compiles a shape's properties: numbers and flags into the record, texts into the slot's builder. */
public final class ShapeFieldCompiler {
    private final ShapeCompileContext slot;

    public ShapeFieldCompiler(ShapeCompileContext slot) {
        this.slot = slot;
    }

    public FieldCodeAST compile(ShapeNode shape, int version) {
        FieldCodeAST compiled = new FieldCodeAST(version);
        // Entries are handled in the property map's own iteration order; values of any other type
        // are skipped.
        for (Map.Entry<Integer, Object> entry : shape.props.properties.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                // Each number becomes a key and value pair.
                compiled.entries.add(new int[] {entry.getKey(), (Integer) value});
            } else if (value instanceof Boolean) {
                // A flag is stored as 1 or 0, so true under key 5 gives the pair {5, 1}.
                compiled.entries.add(new int[] {entry.getKey(), (Boolean) value ? 1 : 0});
            } else if (value instanceof String) {
                // Text records get offset 0 and pile up in the shared list, which this method
                // never clears.
                slot.text.list.add(new ShapeRecord(entry.getKey(), (String) value));
            }
        }
        return compiled;
    }
}
