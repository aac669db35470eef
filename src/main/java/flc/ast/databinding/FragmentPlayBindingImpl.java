/*
 * Binds nine views through the data binding base class, among them four image views, an edit text,
 * a list and two text views, and has no variables of its own. mDirtyFlags holds the only state,
 * raised by invalidateAll and cleared by executeBindings.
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

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine unique keys take indices 1 to 9 in put order; index 6 holds the key that every
        // other table in this package also contains.
        sViewsWithIds.put(2131362209, 1);
        sViewsWithIds.put(2131362012, 2);
        sViewsWithIds.put(2131362207, 3);
        sViewsWithIds.put(2131362210, 4);
        sViewsWithIds.put(2131362206, 5);
        sViewsWithIds.put(2131361947, 6);
        sViewsWithIds.put(2131362755, 7);
        sViewsWithIds.put(2131362466, 8);
        sViewsWithIds.put(2131362756, 9);
    }

    public long mDirtyFlags;

    /**
     * All nine views go to the superclass unchanged.
     */
    public FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, StkRecycleView recycleView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, editText, imageView1, imageView2, imageView3, imageView4,
                recycleView, textView1, textView2);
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
        // Reading under the lock matches the synchronized writes, so a flag set on one thread is
        // seen on another.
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
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
