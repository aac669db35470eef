package flc.ast.bean;

/**
 * A compression quality choice: its label, the quality in percent and whether it is chosen.
 */
public class MyRateBean {

    public final String label;
    public int rate;
    public boolean selected;

    public MyRateBean(String label, int rate, boolean selected) {
        this.label = label;
        this.rate = rate;
        this.selected = selected;
    }
}
