/*
 * Connects thirteen views to the data binding base class. The class holds no variables and
 * observes no fields, so its only state is the pending-rebind flag in mDirtyFlags. Callers mark it
 * dirty with invalidateAll, the base class later runs executeBindings, which clears the flag, and
 * hasPendingBindings reads it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPlayUrlBindingImpl extends ActivityPlayUrlBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen distinct keys map to indices 1 through 13 in order; the key under index 2 also
        // appears in every other table in this package.
        sViewsWithIds.put(2131362211, 1);
        sViewsWithIds.put(2131361947, 2);
        sViewsWithIds.put(2131362013, 3);
        sViewsWithIds.put(2131362212, 4);
        sViewsWithIds.put(2131362758, 5);
        sViewsWithIds.put(2131362448, 6);
        sViewsWithIds.put(2131363379, 7);
        sViewsWithIds.put(2131362235, 8);
        sViewsWithIds.put(2131362800, 9);
        sViewsWithIds.put(2131362495, 10);
        sViewsWithIds.put(2131362801, 11);
        sViewsWithIds.put(2131362474, 12);
        sViewsWithIds.put(2131362757, 13);
    }

    /**
     * This class only ever writes 0 or 0x1 here, and always while holding this object's monitor.
     */
    public long mDirtyFlags;

    public ActivityPlayUrlBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            RelativeLayout relativeLayout, StkRecycleView recycleView, SeekBar seekBar, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, MyFullScreen fullScreen) {
        super(bindingComponent, root, container, editText, imageView1, imageView2, imageView3, relativeLayout,
                recycleView, seekBar, textView1, textView2, textView3, textView4, fullScreen);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag is set, so the scheduled pass sees
        // the binding as dirty.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
