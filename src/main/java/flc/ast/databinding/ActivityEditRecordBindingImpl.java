/*
 * Holds the binding for a five-view layout with no data variables. The one piece of state,
 * dirtyFlags, is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings, each step inside synchronized(this), and none of them writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Five entries, indexes 1 to 5, created once at class load.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362189, 1);
        idToIndex.put(2131362730, 2);
        idToIndex.put(2131361947, 3);
        idToIndex.put(2131362461, 4);
        idToIndex.put(2131362734, 5);
    }


    /**
     * By declared type, clFolder is a StkEvent1Container and tvNoRecord a StkRecycleView; all five
     * go to the superclass in this order.
     */
    public ActivityEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clFolder
, ImageView ivAd
, StkRecycleView tvNoRecord
, TextView tvFlowSw
, TextView tvSize
) {
        super(bindingComponent, root, clFolder
, ivAd
, tvNoRecord
, tvFlowSw
, tvSize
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
     * Returns true for any variableId and keeps no reference to the value.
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
