package app.field.export;

/**
 * An on/off property value; none means "as the style says". The code is the binary operand.
 */
public final class OnOffValue {
    public static final OnOffValue OFF = new OnOffValue(0);
    public static final OnOffValue ON = new OnOffValue(1);
    public static final OnOffValue none = new OnOffValue(0x80);

    public final int code;

    private OnOffValue(int code) {
        this.code = code;
    }

    public static OnOffValue of(boolean on) {
        return on ? ON : OFF;
    }

    /**
     * The value in effect for the key: none counts as off.
     */
    public OnOffValue resolve(RunProperties writer, int key) {
        return this == none ? OFF : this;
    }

    public boolean isOn() {
        return this == ON;
    }
}
