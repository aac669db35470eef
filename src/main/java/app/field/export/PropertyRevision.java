package app.field.export;

/** The properties before a revision, with its author and date. */
public class PropertyRevision {
    public final PropertySet before;
    public final String author;
    public final Timestamp date;

    public PropertyRevision(PropertySet before, String author, Timestamp date) {
        this.before = before;
        this.author = author;
        this.date = date;
    }
}
