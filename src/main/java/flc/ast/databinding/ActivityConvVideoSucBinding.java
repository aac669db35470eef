package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of activity_conv_video_suc.xml, in ascending id order.
 */
public abstract class ActivityConvVideoSucBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final SeekBar d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final MyFullScreen i;

    protected ActivityConvVideoSucBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView c, SeekBar d, TextView e, TextView f, TextView g, TextView h, MyFullScreen i) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
