package flc.ast.bean;

/**
 * A text colour choice ("#RRGGBB") and whether it is chosen.
 */
public class MyColorBean {

    private final String color;
    private boolean sel;

    public MyColorBean(String color, boolean sel) {
        this.color = color;
        this.sel = sel;
    }

    public String getColor() {
        return color;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
