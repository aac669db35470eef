package app.field.export;

/** Paragraph-side properties (the name is swapped with ParaProps throughout); extra is the style index. */
public class CharProps extends PropertySet {
    public int extra;

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
