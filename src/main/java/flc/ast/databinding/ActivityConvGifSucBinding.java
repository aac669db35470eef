package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of activity_conv_gif_suc.xml, in ascending id order.
 */
public abstract class ActivityConvGifSucBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;

    protected ActivityConvGifSucBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView c, TextView d, TextView e) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
