package app.field.export;

import java.util.ArrayList;
import java.util.HashMap;

/** A Word binary document being written: the text of its subdocuments and its data stream. */
public final class FieldDocState {
    public static final RunFlags BLOCK_STYLE = new RunFlags();
    public static final RunFlags SPAN_STYLE = new RunFlags();

    public final Fields fields = new Fields();
    public final FieldStream stream = new FieldStream();
    public final Host callback = new Host();
    /** The types of the open fields, innermost last. */
    public final ArrayList<Integer> markers = new ArrayList<>();
    public boolean isHidden;
    public final ArrayList<DocumentScope> scopes = new ArrayList<>();
    private final HashMap<Integer, Layer> layers = new HashMap<>();

    /** The object tables of a subdocument type. */
    public Layer layerAt(int type) {
        return layers.computeIfAbsent(type, t -> new Layer());
    }

    /** Appends text to the current subdocument as one run. */
    public void emit(String text, RunProperties format, RunFlags flags) {
        Subdocument doc = fields.current();
        doc.runs.add(new Run(doc.text.length(), text, format, flags));
        doc.text.append(text);
    }

    /** Opens a field of the given type. */
    public void begin(int type, RunProperties format) {
        markers.add(type);
        fields.add(new FieldMark(19, type));
        emit("\u0013", format, SPAN_STYLE);
    }

    /** Ends the open field's instruction. */
    public void end(RunProperties format) {
        fields.add(new FieldMark(20, 255));
        emit(SplitCallback.END, format, SPAN_STYLE);
    }

    /** Closes the open field. */
    public void add(FieldEnd end) {
        markers.remove(markers.size() - 1);
        fields.add(new FieldMark(21, end.flags));
        emit("\u0015", end.run, SPAN_STYLE);
    }

    /** Drops the unused room of the data stream. */
    public void flush() {
        stream.data = stream.toByteArray();
    }

    public void enterScope(DocumentScope scope) {
        scopes.add(scope);
    }

    public void exitScope(DocumentScope scope) {
        scopes.remove(scope);
    }

    /** The subdocuments by type, and the stack of those being written; type 0 is the main text. */
    public static final class Fields {
        public final HashMap<Integer, Subdocument> byType = new HashMap<>();
        private final ArrayList<Subdocument> stack = new ArrayList<>();

        Fields() {
            push(0);
        }

        public Subdocument current() {
            return stack.get(stack.size() - 1);
        }

        public int position() {
            return current().text.length();
        }

        public void push(int type) {
            stack.add(byType.computeIfAbsent(type, Subdocument::new));
        }

        public void pop() {
            stack.remove(stack.size() - 1);
        }

        /** Records the mark at the current position. */
        public void add(FieldMark mark) {
            mark.position = position();
            current().marks.add(mark);
        }
    }

    public static final class Subdocument {
        public final int type;
        public final StringBuilder text = new StringBuilder();
        public final ArrayList<Run> runs = new ArrayList<>();
        public final ArrayList<FieldMark> marks = new ArrayList<>();

        Subdocument(int type) {
            this.type = type;
        }
    }

    public static final class Run {
        public final int start;
        public final String text;
        public final RunProperties format;
        public final RunFlags flags;

        Run(int start, String text, RunProperties format, RunFlags flags) {
            this.start = start;
            this.text = text;
            this.format = format;
            this.flags = flags;
        }
    }

    /** Per subdocument type: shapes, text boxes and their style entries. */
    public static final class Layer {
        public final ObjectWriter shapeWriter = new ObjectWriter();
        public final ObjectWriter textBoxWriter = new ObjectWriter();
        public final ObjectWriter styleWriter = new ObjectWriter();
    }

    /** What the writer is called with: its writer context and the shapes by id. */
    public static final class Host {
        public Object context = new WriterContext();
        public final Nodes nodes = new Nodes();
    }

    public static final class Nodes {
        public final HashMap<Integer, Object> byId = new HashMap<>();

        public Object lookup(int id) {
            return byId.get(id);
        }
    }
}
