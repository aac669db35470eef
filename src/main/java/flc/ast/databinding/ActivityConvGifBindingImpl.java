/*
 * Binds a ten-view layout without any data variables, keeping a single dirtyFlags value under the
 * instance lock. invalidateAll writes 1 and requests a rebind, hasPendingBindings returns true
 * while the value is nonzero, and executeBindings writes 0 without updating any view, which ends
 * the pending state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

public class ActivityConvGifBindingImpl extends ActivityConvGifBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Loaded once with ten view-id keys and index values 1 through 10, the same count as the
        // views the constructor receives.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362155, 1);
        idToIndex.put(2131363379, 2);
        idToIndex.put(2131362235, 3);
        idToIndex.put(2131362800, 4);
        idToIndex.put(2131362495, 5);
        idToIndex.put(2131362801, 6);
        idToIndex.put(2131362676, 7);
        idToIndex.put(2131362492, 8);
        idToIndex.put(2131362491, 9);
        idToIndex.put(2131362677, 10);
    }


    /**
     * Go by the declared types: clCompressVideo is an ImageView and clCrop a MyFullScreen; the
     * superclass receives all ten in exactly this order.
     */
    public ActivityConvGifBindingImpl(DataBindingComponent bindingComponent, View root, ImageView clCompressVideo
, ImageView ivAd
, SeekBar ivPreview
, SeekBar iv2
, SeekBar seekbar
, TextView gVideoFrame
, TextView sbHeight
, TextView sbWidth
, TextView tvBitRateValue
, MyFullScreen clCrop
) {
        super(bindingComponent, root, clCompressVideo
, ivAd
, ivPreview
, iv2
, seekbar
, gVideoFrame
, sbHeight
, sbWidth
, tvBitRateValue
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
        // Uses the same lock as invalidateAll and hasPendingBindings, so a clear cannot interleave
        // with a concurrent set.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    public long dirtyFlags;
}
