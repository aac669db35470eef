/*
 * Binds a screen's views through the data binding base class. It has no variables or observed
 * fields of its own, so a rebind only clears state. invalidateAll sets bit 0x1 in mDirtyFlags and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings resets it to zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPlayLocationBindingImpl extends ActivityPlayLocationBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are unique and indices run 1 to 9 in put order; SparseIntArray.put replaces the
        // index if a key is repeated.
        sViewsWithIds.put(2131362208, 1);
        sViewsWithIds.put(2131361947, 2);
        sViewsWithIds.put(2131363379, 3);
        sViewsWithIds.put(2131362802, 4);
        sViewsWithIds.put(2131362236, 5);
        sViewsWithIds.put(2131362235, 6);
        sViewsWithIds.put(2131362800, 7);
        sViewsWithIds.put(2131362495, 8);
        sViewsWithIds.put(2131362801, 9);
    }

    public long mDirtyFlags;

    /**
     * Nine views arrive, one per table entry, and go to the superclass in the same order.
     */
    public ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, SeekBar seekBar, TextView textView1,
            TextView textView2, TextView textView3, MyFullScreen fullScreen) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, seekBar, textView1, textView2,
                textView3, fullScreen);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: after invalidateAll the flags are 1 and this returns true; after executeBindings
     * they are 0, giving false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
