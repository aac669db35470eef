package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Views of activity_conv_gif.xml, in ascending id order.
 */
public abstract class ActivityConvGifBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final SeekBar c;
    public final SeekBar d;
    public final SeekBar e;
    public final TextView tvFrameRate;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final MyFullScreen j;

    protected ActivityConvGifBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, SeekBar c, SeekBar d, SeekBar e, TextView tvFrameRate, TextView g, TextView h, TextView i, MyFullScreen j) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.tvFrameRate = tvFrameRate;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
