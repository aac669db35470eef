/*
 * Holds the binding for a layout of thirteen views and no variables. Its only mutable state is
 * dirtyFlags, accessed in this class only inside synchronized(this): invalidateAll marks it,
 * hasPendingBindings tests it, and executeBindings clears it, in that expected order. setVariable
 * and onFieldChange have no effect on that state.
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

public class ActivityConvFormatBindingImpl extends ActivityConvFormatBinding   {

    // layout view ids mapped to their binding index
    public static final SparseIntArray idToIndex;

    static {
        // Thirteen entries, indexes 1 to 13; several of these view ids also appear in the other
        // screens' maps, each class keeping its own table.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362154, 1);
        idToIndex.put(2131361947, 2);
        idToIndex.put(2131363379, 3);
        idToIndex.put(2131362235, 4);
        idToIndex.put(2131362800, 5);
        idToIndex.put(2131362495, 6);
        idToIndex.put(2131362801, 7);
        idToIndex.put(2131362673, 8);
        idToIndex.put(2131362671, 9);
        idToIndex.put(2131362670, 10);
        idToIndex.put(2131362672, 11);
        idToIndex.put(2131362675, 12);
        idToIndex.put(2131362674, 13);
    }


    public ActivityConvFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container ad
, ImageView ivAd
, ImageView clPreview
, SeekBar ivPreview
, TextView ivFormat
, TextView ivSize
, TextView llContent
, TextView tvCompress
, TextView tvMax
, TextView tvMinusAndAdd
, TextView tvSize
, TextView tvTest
, MyFullScreen tvFormat
) {
        super(bindingComponent, root, ad
, ivAd
, clPreview
, ivPreview
, ivFormat
, ivSize
, llContent
, tvCompress
, tvMax
, tvMinusAndAdd
, tvSize
, tvTest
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
    /**
     * Example: a fresh instance has dirtyFlags 0, so false; after invalidateAll it is 1, so true;
     * after executeBindings it is 0 again.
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
     * Returns false for every field id, so no field change is reported.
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
    public long dirtyFlags;
}
