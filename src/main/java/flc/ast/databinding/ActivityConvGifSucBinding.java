/*
 * Holds the five views of one result screen as public final fields, set once by the protected
 * constructor.
 */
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
    /**
     * ivGifSave and ivGifShare are typed TextView, not ImageView, despite their prefix.
     */
    public final TextView ivGifSave;
    public final TextView ivGifShare;

    protected ActivityConvGifSucBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView c, TextView ivGifSave, TextView ivGifShare) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.ivGifSave = ivGifSave;
        this.ivGifShare = ivGifShare;
    }
}
