/*
 * Backs a nine-view screen binding that takes no variables. dirtyFlags, guarded by
 * synchronized(this), is its sole state: invalidateAll sets 1 and asks for a rebind,
 * hasPendingBindings returns true while nonzero, and executeBindings resets it to 0 without
 * touching a view.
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

public class ActivityConvVideoSucBindingImpl extends ActivityConvVideoSucBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Nine view-id keys with indexes 1 to 9; the constructor takes nine views as well.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362169, 1);
        idToIndex.put(2131361947, 2);
        idToIndex.put(2131363379, 3);
        idToIndex.put(2131362235, 4);
        idToIndex.put(2131362800, 5);
        idToIndex.put(2131362495, 6);
        idToIndex.put(2131362801, 7);
        idToIndex.put(2131362693, 8);
        idToIndex.put(2131362694, 9);
    }


    public ActivityConvVideoSucBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView clCompressVideo
, ImageView ivAd
, SeekBar ivPreview
, TextView seekbar
, TextView tvCompress
, TextView tvCrop
, TextView tvName
, MyFullScreen clCrop
) {
        super(bindingComponent, root, ad
, clCompressVideo
, ivAd
, ivPreview
, seekbar
, tvCompress
, tvCrop
, tvName
, clCrop
);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Example: after invalidateAll, dirtyFlags is 1 and this returns true; once executeBindings
     * has run it is 0 and this returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reports false for every field change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    /**
     * Holds 0 or 1 only, given the two writes in this class; read and written here only inside the
     * instance lock.
     */
    public long dirtyFlags;
}
