/*
 * Ties five views to the data binding base class. With no variables or observed fields, its only
 * work is toggling the pending flag in mDirtyFlags between invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPdfBindingImpl extends ActivitySelPdfBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5 follow put order; all five keys differ, so none overwrites another.
        sViewsWithIds.put(2131362218, 1);
        sViewsWithIds.put(2131361947, 2);
        sViewsWithIds.put(2131362469, 3);
        sViewsWithIds.put(2131362220, 4);
        sViewsWithIds.put(2131362772, 5);
    }

    public long mDirtyFlags;

    public ActivitySelPdfBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id but keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated; clearing the flag is the whole pass, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
