/*
 * Binds a sixteen-view screen layout that carries no data variables. The single long dirtyFlags,
 * read and written under the instance lock, drives the cycle: invalidateAll puts 1 in it and calls
 * requestRebind, hasPendingBindings reports true while it is nonzero, and executeBindings sets it
 * back to 0. No method here reads or writes any view after construction.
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

public class ActivityCompressBindingImpl extends ActivityCompressBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Filled once at class load with sixteen view ids mapped to indexes 1 through 16; index 0
        // is not assigned here.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362152, 1);
        idToIndex.put(2131361947, 2);
        idToIndex.put(2131363379, 3);
        idToIndex.put(2131362235, 4);
        idToIndex.put(2131362800, 5);
        idToIndex.put(2131362495, 6);
        idToIndex.put(2131362801, 7);
        idToIndex.put(2131362666, 8);
        idToIndex.put(2131362663, 9);
        idToIndex.put(2131362667, 10);
        idToIndex.put(2131362664, 11);
        idToIndex.put(2131362665, 12);
        idToIndex.put(2131362490, 13);
        idToIndex.put(2131362662, 14);
        idToIndex.put(2131362489, 15);
        idToIndex.put(2131362668, 16);
    }


    /**
     * Forwards the root and all sixteen views to the superclass positionally, so argument order
     * must stay aligned with the superclass constructor.
     */
    public ActivityCompressBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView ivAd
, ImageView clCompressVideo
, SeekBar ivPreview
, SeekBar seekbar
, SeekBar sbWidth
, TextView sbHeight
, TextView iv2
, TextView gVideoFrame
, TextView tvBitRateValue
, TextView tvCompress
, TextView tvCrop
, TextView tvHeight
, TextView tvName
, TextView tvWidth
, MyFullScreen clCrop
) {
        super(bindingComponent, root, ad
, ivAd
, clCompressVideo
, ivPreview
, seekbar
, sbWidth
, sbHeight
, iv2
, gVideoFrame
, tvBitRateValue
, tvCompress
, tvCrop
, tvHeight
, tvName
, tvWidth
, clCrop
);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }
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
    public long dirtyFlags;
}
