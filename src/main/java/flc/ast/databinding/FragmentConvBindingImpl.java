/*
 * Binds twelve views through the data binding base class, among them an edit text, a list, three
 * image views and six text views, without any variables. Its one piece of state is the pending
 * flag in mDirtyFlags, which invalidateAll sets and executeBindings clears.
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

public class FragmentConvBindingImpl extends FragmentConvBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twelve unique keys map to indices 1 to 12 in put order.
        sViewsWithIds.put(2131362168, 1);
        sViewsWithIds.put(2131362009, 2);
        sViewsWithIds.put(2131362158, 3);
        sViewsWithIds.put(2131362161, 4);
        sViewsWithIds.put(2131362159, 5);
        sViewsWithIds.put(2131362162, 6);
        sViewsWithIds.put(2131362163, 7);
        sViewsWithIds.put(2131362160, 8);
        sViewsWithIds.put(2131361947, 9);
        sViewsWithIds.put(2131362680, 10);
        sViewsWithIds.put(2131362460, 11);
        sViewsWithIds.put(2131362690, 12);
    }

    public long mDirtyFlags;

    /**
     * Image and text views alternate in the parameter list, and they are forwarded to the
     * superclass in exactly this order.
     */
    public FragmentConvBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText, ImageView imageView1, TextView textView1, TextView textView2, ImageView imageView2,
            TextView textView3, TextView textView4, ImageView imageView3, StkRecycleView recycleView,
            TextView textView5, TextView textView6) {
        super(bindingComponent, root, container, editText, imageView1, textView1, textView2, imageView2, textView3,
                textView4, imageView3, recycleView, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind only after the flag is written, so the pass finds the binding dirty.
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
        // Returns true whatever the id, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this pass does; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
