/*
 * Concrete binding for the video selection layout that only passes its views up to the abstract
 * parent and implements the data-binding hooks as no-ops, since the layout declares no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the six views of activity_sel_video. No variables or expressions are bound.
 */
public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, ImageView c, TextView d, TextView e, StkRecycleView f) {
        super(bindingComponent, root, a, b, c, d, e, f);
    }

    @Override
    public final void invalidateAll() {
        // requestRebind schedules executeBindings, which is empty here, so the views do not change
        // as a result.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No variables exist, so no binding can ever be pending.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
