package flc.ast.bean;

/**
 * A video filter choice: the ffmpeg filter, its name, a swatch colour and whether it is chosen.
 */
public class MyFilterBean {

    private final String filter;
    public final String name;
    public final String color;
    private boolean sel;

    public MyFilterBean(String filter, String name, String color, boolean sel) {
        this.filter = filter;
        this.name = name;
        this.color = color;
        this.sel = sel;
    }

    public String getFilter() {
        return filter;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
