package app.field.export;

public final class ControlText {
    private ControlText() {
    }

    /** The instruction of a LINK field for a linked object. */
    public static String describe(PictureShape.ObjectData data) {
        return " LINK " + data.getValue() + " ";
    }
}
