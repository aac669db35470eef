/*
 * Backs a five-view screen binding with no variables. dirtyFlags, guarded by synchronized(this),
 * is set to 1 by invalidateAll, checked by hasPendingBindings and reset to 0 by executeBindings,
 * which updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityConvGifSucBindingImpl extends ActivityConvGifSucBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Five entries, indexes 1 to 5, the same count as the constructor's views.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362157, 1);
        idToIndex.put(2131361947, 2);
        idToIndex.put(2131362156, 3);
        idToIndex.put(2131362678, 4);
        idToIndex.put(2131362679, 5);
    }


    public ActivityConvGifSucBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView ivAd
, ImageView clPreview
, TextView tv2
, TextView tvName
) {
        super(bindingComponent, root, ad
, ivAd
, clPreview
, tv2
, tvName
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
     * Accepts any variableId and value and reports success with true, storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every localFieldId and fieldId.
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
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;
}
