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
 * Views of activity_play_location.xml, in ascending id order.
 */
public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final SeekBar e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final MyFullScreen i;

    protected ActivityPlayLocationBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView c, ImageView d, SeekBar e, TextView f, TextView g, TextView h, MyFullScreen i) {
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
