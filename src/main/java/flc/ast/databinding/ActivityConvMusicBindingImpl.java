/*
 * Binds a twelve-view layout that has no variables to bind. All state is the dirtyFlags long,
 * touched within this class only under the instance lock: invalidateAll marks it dirty with 1 and
 * calls requestRebind, hasPendingBindings tests for nonzero, and executeBindings clears it to 0
 * without setting any view, so a call to executeBindings always ends the pending state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityConvMusicBindingImpl extends ActivityConvMusicBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Twelve view ids mapped to indexes 1 to 12, filled at class load; lookups in the
        // SparseIntArray are by view id key.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362164, 1);
        idToIndex.put(2131361947, 2);
        idToIndex.put(2131362202, 3);
        idToIndex.put(2131362748, 4);
        idToIndex.put(2131362493, 5);
        idToIndex.put(2131362749, 6);
        idToIndex.put(2131362684, 7);
        idToIndex.put(2131362683, 8);
        idToIndex.put(2131362689, 9);
        idToIndex.put(2131362682, 10);
        idToIndex.put(2131362681, 11);
        idToIndex.put(2131362685, 12);
    }


    /**
     * Passes the root and the twelve views straight to the superclass in parameter order; go by
     * the declared types, not the parameter names.
     */
    public ActivityConvMusicBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView clCompressVideo
, ImageView ivAd
, SeekBar seekbar
, TextView tvCompress
, TextView tvCurTime
, TextView tvEndTime
, TextView tvFormat
, TextView tvMax
, TextView tvMinusAndAdd
, TextView tvName
, TextView tvStartTime
) {
        super(bindingComponent, root, ad
, clCompressVideo
, ivAd
, seekbar
, tvCompress
, tvCurTime
, tvEndTime
, tvFormat
, tvMax
, tvMinusAndAdd
, tvName
, tvStartTime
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
    /**
     * Returns true for any variableId without storing the value.
     */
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
