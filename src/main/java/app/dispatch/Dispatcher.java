package app.dispatch;

import app.field.export.ShapeNode;
import java.util.ArrayList;

/** The field writers of the subdocuments, by index. */
public final class Dispatcher {
    public final ArrayList<Writer> writers = new ArrayList<>();

    public Writer get(int index) {
        return writers.get(index);
    }

    public interface Writer {
        /** Writes the fields of the shape at position cp; begin is set when the shape starts there. */
        void write(int cp, ShapeNode shape, boolean begin);
    }
}
