/*
 * Backs a nine-view screen binding with no data variables, whose only state is dirtyFlags under
 * synchronized(this). invalidateAll raises it to 1 and requests a rebind, hasPendingBindings turns
 * that into true, and executeBindings lowers it to 0 without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityConvMusicSucBindingImpl extends ActivityConvMusicSucBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Populated once per class load: nine entries with indexes 1 through 9, the same number as
        // the views passed to the constructor.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362165, 1);
        idToIndex.put(2131362688, 2);
        idToIndex.put(2131361947, 3);
        idToIndex.put(2131362202, 4);
        idToIndex.put(2131362748, 5);
        idToIndex.put(2131362493, 6);
        idToIndex.put(2131362749, 7);
        idToIndex.put(2131362686, 8);
        idToIndex.put(2131362687, 9);
    }


    public ActivityConvMusicSucBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView clCompressVideo
, ImageView ivAd
, SeekBar seekbar
, TextView sb
, TextView tvCurTime
, TextView tvEndTime
, TextView tvName
, TextView tvStartTime
) {
        super(bindingComponent, root, ad
, clCompressVideo
, ivAd
, seekbar
, sb
, tvCurTime
, tvEndTime
, tvName
, tvStartTime
);
    }
    /**
     * Writes 1 inside the lock, then calls requestRebind outside it; 1 is the only nonzero value
     * this class ever stores.
     */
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

    /**
     * Returns false whatever the arguments.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state and nothing more.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    public long dirtyFlags;
}
