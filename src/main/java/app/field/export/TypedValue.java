package app.field.export;

public final class TypedValue {
    public final String text;
    public final int type;

    public TypedValue(String str, int n) {
        text = str;
        type = n;
    }

    public final int getType() {
        return this.type;
    }
}
