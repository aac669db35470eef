package app.field.export;

/** A binary record read into properties. */
public abstract class RecordBase {
    public final PropertyBag properties = new PropertyBag();

    /** The code of the record's kind. */
    public abstract int kindCode();
}
