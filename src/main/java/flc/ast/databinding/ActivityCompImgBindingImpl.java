/*
 * Backs a screen binding that declares seven views and no variables, so its only state is
 * dirtyFlags, guarded by the instance lock. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCompImgBindingImpl extends ActivityCompImgBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    /**
     * Runs once at class load; holds seven entries with indexes 1 to 7, and the constructor
     * likewise takes seven views.
     */
    static
    {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362150, 1);
        idToIndex.put(2131362151, 2);
        idToIndex.put(2131362467, 3);
        idToIndex.put(2131362658, 4);
        idToIndex.put(2131362659, 5);
        idToIndex.put(2131362661, 6);
        idToIndex.put(2131362660, 7);
    }


    public ActivityCompImgBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAd
, RoundImageView clPreview
, StkRecycleView rvList
, TextView tvFlowSw
, TextView tvMax
, TextView tvName
, TextView tvSize
) {
        super(bindingComponent, root, ivAd
, clPreview
, rvList
, tvFlowSw
, tvMax
, tvName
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
     * Ignores both arguments and returns true for every variableId, since nothing in this class
     * stores a variable.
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

    /**
     * Only resets dirtyFlags to 0, so after this call hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    public long dirtyFlags;
}
