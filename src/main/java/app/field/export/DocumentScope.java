package app.field.export;

/** The story of a document written into a subdocument; executing it ends the story's paragraph. */
public final class DocumentScope extends TargetCallback {
    public final Object document;

    public DocumentScope(Object document) {
        this.document = document;
    }

    @Override
    public void execute(Object target) {
        ((FieldDocState) target).emit(WriterSet.PARAGRAPH, new RunProperties(), FieldDocState.BLOCK_STYLE);
    }
}
