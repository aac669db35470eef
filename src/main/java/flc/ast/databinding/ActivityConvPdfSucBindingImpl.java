/*
 * Binds a six-view layout, including a StkRecycleView, that declares no variables. Pending work is
 * tracked only by dirtyFlags under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, executeBindings clears it, and no view is written after
 * construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityConvPdfSucBindingImpl extends ActivityConvPdfSucBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Six entries with indexes 1 to 6, built once when the class loads.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362166, 1);
        idToIndex.put(2131362692, 2);
        idToIndex.put(2131361947, 3);
        idToIndex.put(2131362167, 4);
        idToIndex.put(2131362691, 5);
        idToIndex.put(2131362465, 6);
    }


    /**
     * Views reach the superclass in the order received; go by the declared types here: ivAd is a
     * RoundImageView and ivPdf a StkRecycleView.
     */
    public ActivityConvPdfSucBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView clPreview
, RoundImageView ivAd
, StkRecycleView ivPdf
, TextView ivLoading
, TextView ivPreview
) {
        super(bindingComponent, root, ad
, clPreview
, ivAd
, ivPdf
, ivLoading
, ivPreview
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
     * Returns true for every variableId, though no variable is kept.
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
