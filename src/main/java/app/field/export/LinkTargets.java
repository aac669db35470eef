package app.field.export;

/** A hyperlink target: "#name" is a bookmark in the document (type 1), anything else an address (type 0). */
public final class LinkTargets {
    private LinkTargets() {
    }

    public static int getType(String target) {
        return target.startsWith("#") ? 1 : 0;
    }

    public static String getTarget(String target) {
        return target.startsWith("#") ? target.substring(1) : target;
    }
}
