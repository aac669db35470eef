/*
 * Binds six views, including an edit text and a list, and has no binding variables. The pending
 * state lives in one flag in mDirtyFlags, which invalidateAll sets before requesting a rebind and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityToolBindingImpl extends ActivityToolBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six unique keys map to indices 1 to 6 in put order.
        sViewsWithIds.put(2131362230, 1);
        sViewsWithIds.put(2131361947, 2);
        sViewsWithIds.put(2131362232, 3);
        sViewsWithIds.put(2131362014, 4);
        sViewsWithIds.put(2131362473, 5);
        sViewsWithIds.put(2131362786, 6);
    }

    public long mDirtyFlags;

    /**
     * Receives the six views and forwards them, unchanged and in order, to the superclass.
     */
    public ActivityToolBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText, ImageView imageView1, ImageView imageView2, StkRecycleView recycleView,
            TextView textView) {
        super(bindingComponent, root, container, editText, imageView1, imageView2, recycleView, textView);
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
        synchronized(this) {
            // Any nonzero value means a rebind is still due; this class only ever writes 0x1 as
            // that value.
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
        // No observed fields exist, so this always declines the change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Holding the lock here keeps the reset from interleaving with a concurrent invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
