package app.field.export;

public final class StyleIds {
    /** The sti values that name no built-in style: user-defined (4094) and nil (4095). */
    public static final int[] RESERVED = {4094, 4095};
}
