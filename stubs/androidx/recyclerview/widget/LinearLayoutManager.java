// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: stacks the items along its orientation,
// spanCount items per line (1 here, more in GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;
    int spanCount = 1;

    /** Items in reverse order are not supported; the callers pass reverseLayout false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation other than VERTICAL is laid out as horizontal in this stub, while the
        // real LinearLayoutManager rejects an invalid orientation with IllegalArgumentException;
        // reverseLayout is ignored.
        this.orientation = orientation;
    }

    /**
     * Every child is measured and placed in this stub, since it holds one child per item; the real
     * manager lays out only the items that fit the visible area and scrolls the rest.
     */
    @Override
    void measure(RecyclerView parent, int widthSpec, int heightSpec) {
        boolean vertical = orientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(crossSpec);
        cross -= vertical ? parent.getPaddingLeft() + parent.getPaddingRight()
                : parent.getPaddingTop() + parent.getPaddingBottom();
        int cell = Math.max(0, cross / spanCount);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, spanCount > 1 || cross > 0 ? MeasureSpec.EXACTLY
                : MeasureSpec.UNSPECIFIED);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int along = 0;
        int line = 0;
        int maxCross = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (vertical) {
                child.measure(ViewGroup.getChildMeasureSpec(cellSpec, 0, spanCount > 1 ? -1 : lp.width),
                        ViewGroup.getChildMeasureSpec(free, 0, lp.height));
                line = Math.max(line, child.getMeasuredHeight());
                maxCross = Math.max(maxCross, child.getMeasuredWidth() * spanCount);
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(free, 0, lp.width),
                        ViewGroup.getChildMeasureSpec(cellSpec, 0, spanCount > 1 ? -1 : lp.height));
                line = Math.max(line, child.getMeasuredWidth());
                maxCross = Math.max(maxCross, child.getMeasuredHeight() * spanCount);
            }
            if (i % spanCount == spanCount - 1 || i == parent.getChildCount() - 1) {
                along += line;
                line = 0;
            }
        }
        int w = vertical ? maxCross : along;
        int h = vertical ? along : maxCross;
        parent.setMeasured(
                View.resolveSize(w + parent.getPaddingLeft() + parent.getPaddingRight(), widthSpec),
                View.resolveSize(h + parent.getPaddingTop() + parent.getPaddingBottom(), heightSpec));
    }

    @Override
    void layout(RecyclerView parent) {
        boolean vertical = orientation == VERTICAL;
        int count = parent.getChildCount();
        int pos = 0;
        int line = 0;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int col = i % spanCount;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = parent.getPaddingLeft() + (vertical ? col * w : pos);
            int y = parent.getPaddingTop() + (vertical ? pos : col * h);
            child.layout(x, y, x + w, y + h);
            line = Math.max(line, vertical ? h : w);
            if (col == spanCount - 1 || i == count - 1) {
                pos += line;
                line = 0;
            }
        }
    }
}
