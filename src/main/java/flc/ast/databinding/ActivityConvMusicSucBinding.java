/*
 * Keeps final references to the views of a music result layout, including the ivPlay button, the
 * sbPlay SeekBar, the ivMusicSave and ivMusicShare text views and the two time labels. The class
 * is abstract with a protected constructor, so only a subclass can build it, handing in views it
 * has already found under root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of activity_conv_music_suc.xml, in ascending id order.
 */
public abstract class ActivityConvMusicSucBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView ivPlay;
    public final SeekBar sbPlay;
    public final TextView ivMusicSave;
    public final TextView ivMusicShare;
    public final TextView g;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;

    protected ActivityConvMusicSucBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView ivPlay, SeekBar sbPlay, TextView ivMusicSave, TextView ivMusicShare, TextView g, TextView tvPlayTime, TextView tvTotalTime) {
        // The 0 is the count of observable local fields, so the base class watches none and these
        // views change only through direct calls on them.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivPlay = ivPlay;
        this.sbPlay = sbPlay;
        this.ivMusicSave = ivMusicSave;
        this.ivMusicShare = ivMusicShare;
        this.g = g;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
    }
}
