// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup holding one bound child per adapter item,
// placed by its LayoutManager (no recycling or scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private LayoutManager mLayout;
    private Adapter mAdapter;
    private final List<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // A null adapter throws NullPointerException here, unlike the real RecyclerView, where
        // setAdapter(null) detaches the adapter.
        adapter.mRecyclerView = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // The view type is always 0 in this stub; the real RecyclerView passes the adapter's
            // getItemViewType for the position.
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            mHolders.add(holder);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position < 0 || position >= mHolders.size() || position >= mAdapter.getItemCount()) {
            rebuild();
            return;
        }
        // The rebind runs at once in this stub, while the real RecyclerView defers it to its next
        // layout pass.
        mAdapter.onBindViewHolder(mHolders.get(position), position);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        mLayout.measure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.layout(this);
        }
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    public abstract static class LayoutManager {
        abstract void measure(RecyclerView parent, int widthSpec, int heightSpec);

        abstract void layout(RecyclerView parent);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.rebind(position);
            }
        }
    }
}
