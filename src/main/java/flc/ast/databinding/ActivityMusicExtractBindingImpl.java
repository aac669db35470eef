/*
 * Binds an eight-view layout with no variables; dirtyFlags, guarded by the instance lock, is its
 * only state. invalidateAll sets it to 1 then requests a rebind, hasPendingBindings returns
 * whether it is nonzero, and executeBindings clears it to 0 without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

public class ActivityMusicExtractBindingImpl extends ActivityMusicExtractBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Eight entries with indexes 1 to 8 built at class load; the constructor likewise receives
        // eight views.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362201, 1);
        idToIndex.put(2131363379, 2);
        idToIndex.put(2131362235, 3);
        idToIndex.put(2131362800, 4);
        idToIndex.put(2131362495, 5);
        idToIndex.put(2131362801, 6);
        idToIndex.put(2131362746, 7);
        idToIndex.put(2131362747, 8);
    }


    public ActivityMusicExtractBindingImpl(DataBindingComponent bindingComponent, View root, ImageView clVideo
, ImageView ivVideo
, SeekBar sb
, TextView seekbar
, TextView tvClear
, TextView tvCurTime
, TextView tvEndTime
, MyFullScreen tvFormat
) {
        // Forwarded in received order; go by the declared types: sb is a SeekBar and seekbar a
        // TextView.
        super(bindingComponent, root, clVideo
, ivVideo
, sb
, seekbar
, tvClear
, tvCurTime
, tvEndTime
, tvFormat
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

    /**
     * Returns false for any field change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the same lock that invalidateAll uses keeps the set and the clear from
     * overlapping.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    public long dirtyFlags;
}
