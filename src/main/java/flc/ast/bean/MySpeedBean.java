package flc.ast.bean;

/**
 * A playback speed choice: its label, the speed factor and whether it is chosen.
 */
public class MySpeedBean {

    public final String label;
    private final float speed;
    private boolean sel;

    public MySpeedBean(String label, float speed, boolean sel) {
        this.label = label;
        this.speed = speed;
        this.sel = sel;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
