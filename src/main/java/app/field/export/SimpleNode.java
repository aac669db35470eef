package app.field.export;

/**
 * Plain value whose type code is always 2.
 */
public final class SimpleNode extends PlainValue {
    @Override
    public final int getType() {
        return 2;
    }
}
