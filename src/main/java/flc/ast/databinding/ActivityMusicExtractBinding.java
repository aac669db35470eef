package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Views of activity_music_extract.xml, in ascending id order.
 */
public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final SeekBar c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final MyFullScreen h;

    protected ActivityMusicExtractBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, SeekBar c, TextView d, TextView e, TextView f, TextView g, MyFullScreen h) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
