package app.field.export;

/** Four edge lengths in points, each with whether it was set. */
public class BoxEdges {
    public double left;
    public double right;
    public double top;
    public double bottom;
    public boolean topSet;
    public boolean rightSet;
    public boolean bottomSet;
    public boolean leftSet;
    /** The CSS property name with %s for the side. */
    private final String pattern;

    protected BoxEdges(String pattern) {
        this.pattern = pattern;
    }

    public void setLeft(double v) {
        left = v;
        leftSet = true;
    }

    public void setRight(double v) {
        right = v;
        rightSet = true;
    }

    public void setTop(double v) {
        top = v;
        topSet = true;
    }

    public void setBottom(double v) {
        bottom = v;
        bottomSet = true;
    }

    /**
     * Maps logical edges (top = before, left = start) to physical ones, in place: right-to-left swaps
     * start and end; orientation 1 (tb-rl) puts before on the right and start on top, orientation 2
     * (bt-lr) before on the left and start at the bottom.
     */
    public BoxEdges rotate(int orientation, boolean rtl) {
        double[] v = {top, rtl ? left : right, bottom, rtl ? right : left};
        boolean[] s = {topSet, rtl ? leftSet : rightSet, bottomSet, rtl ? rightSet : leftSet};
        // Index of the logical edge that lands on top, right, bottom and left.
        int[] from = orientation == 1 ? new int[] {3, 0, 1, 2} : orientation == 2 ? new int[] {1, 2, 3, 0} : new int[] {0, 1, 2, 3};
        top = v[from[0]];
        right = v[from[1]];
        bottom = v[from[2]];
        left = v[from[3]];
        topSet = s[from[0]];
        rightSet = s[from[1]];
        bottomSet = s[from[2]];
        leftSet = s[from[3]];
        return this;
    }

    public void applyTo(CssProperties css) {
        if (topSet) {
            css.setLength(4, String.format(pattern, "top"), top);
        }
        if (rightSet) {
            css.setLength(4, String.format(pattern, "right"), right);
        }
        if (bottomSet) {
            css.setLength(4, String.format(pattern, "bottom"), bottom);
        }
        if (leftSet) {
            css.setLength(4, String.format(pattern, "left"), left);
        }
    }
}
