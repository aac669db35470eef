/*
 * Holds the views of one layout as public final fields. The protected constructor sets them once,
 * so only a subclass can create the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_comp_img.xml, in ascending id order.
 */
public abstract class ActivityCompImgBinding extends ViewDataBinding {
    public final ImageView a;
    public final RoundImageView b;
    public final StkRecycleView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    protected ActivityCompImgBinding(DataBindingComponent bindingComponent, View root, ImageView a, RoundImageView b, StkRecycleView c, TextView d, TextView e, TextView f, TextView g) {
        // The third argument, 0, is ViewDataBinding's count of observed local fields, so this
        // binding watches no observable data.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
