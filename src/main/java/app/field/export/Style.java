/*
 * Holds a style's flags, indexes, name and character and paragraph properties; create picks the
 * class from the type code and fills in type, index, built-in id and name.
 */
package app.field.export;

public class Style {
    /** Stands for "no style" in base, next and link. */
    static final int NONE = 12287;

    public boolean builtIn;
    public boolean hasHfProps;
    public boolean autoRedefine;
    public boolean hidden;
    public boolean languagesSet;
    public boolean personalCompose;
    public boolean personalReply;
    public boolean personal;
    public boolean semiHidden;
    public boolean locked;
    public boolean internalUse;
    public boolean unhideWhenUsed;
    public boolean quickFormat;
    /**
     * Next style, link and base all start at NONE, meaning no related style.
     */
    public int nextStyle = NONE;
    public int builtInId;
    public int link = NONE;
    public int rsid;
    public int priority;
    public int index;
    public String name;
    public final CharProps charProps = new CharProps();
    public final ParaProps paraProps = new ParaProps();
    /**
     * Only create sets the type, so a style built with new keeps type 0.
     */
    private int type;
    private int baseStyle = NONE;

    /** Type 1 paragraph, 2 character, 3 table (a TableStyle), 4 numbering. */
    public static Style create(int type, int index, int builtInId, String name) {
        // Type 3 yields a TableStyle; every other code, known or not, yields a plain Style.
        Style style = type == 3 ? new TableStyle() : new Style();
        style.type = type;
        style.index = index;
        style.builtInId = builtInId;
        style.name = name;
        return style;
    }

    public int getType() {
        return type;
    }

    public int getBaseStyle() {
        return baseStyle;
    }

    public void setBaseStyle(int baseStyle) {
        // Takes any index, including NONE to drop the base.
        this.baseStyle = baseStyle;
    }

    public void setLink(int link) {
        this.link = link;
    }
}
