/*
 * Binds five views for a screen that has no binding variables, and tracks in mDirtyFlags only
 * whether a rebind is pending. invalidateAll raises that flag and requests a rebind, and
 * executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelMusicBindingImpl extends ActivitySelMusicBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five unique keys, with indices 1 to 5 in put order.
        sViewsWithIds.put(2131362215, 1);
        sViewsWithIds.put(2131361947, 2);
        sViewsWithIds.put(2131362468, 3);
        sViewsWithIds.put(2131362217, 4);
        sViewsWithIds.put(2131362769, 5);
    }

    public long mDirtyFlags;

    /**
     * The five views, matching the five table entries, are passed straight to the superclass.
     */
    public ActivitySelMusicBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read happens under the same lock as the writes in invalidateAll and executeBindings,
        // so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
