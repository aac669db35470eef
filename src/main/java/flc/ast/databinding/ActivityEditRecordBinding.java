/*
 * Holds final references to the views of a record-editing layout, among them the ivEditRecordClear
 * text view; a subclass passes every view into the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_edit_record.xml, in ascending id order.
 */
public abstract class ActivityEditRecordBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final StkRecycleView c;
    public final TextView ivEditRecordClear;
    public final TextView e;

    protected ActivityEditRecordBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, StkRecycleView c, TextView ivEditRecordClear, TextView e) {
        // A local-field count of 0 means the base class registers no observable listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.ivEditRecordClear = ivEditRecordClear;
        this.e = e;
    }
}
