/*
 * Declares final view fields for a video selection layout and fills them in the protected
 * constructor, so each is set once and never changes afterwards; ActivitySelVideoBindingImpl is
 * the subclass that calls it.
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
 * Views of activity_sel_video.xml, in ascending id order.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final StkRecycleView f;

    protected ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView c, TextView d, TextView e, StkRecycleView f) {
        // 0 observable local fields, which is why the Impl's onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
