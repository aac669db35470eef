/*
 * Holds the views of one video screen as public final fields, set once by the protected
 * constructor so only a subclass can build the binding. It carries two ImageViews, three SeekBars,
 * four TextViews and a MyFullScreen video view.
 */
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
    public final ImageView ivPlay;
    public final SeekBar c;
    public final SeekBar d;
    public final SeekBar sbProgress;
    public final TextView tvFrameRate;
    public final TextView tvConvGif;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    protected ActivityConvGifBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView ivPlay, SeekBar c, SeekBar d, SeekBar sbProgress, TextView tvFrameRate, TextView tvConvGif, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        // The 0 is ViewDataBinding's count of observed local fields, so no observable data is
        // watched.
        super(bindingComponent, root, 0);
        this.a = a;
        this.ivPlay = ivPlay;
        this.c = c;
        this.d = d;
        this.sbProgress = sbProgress;
        this.tvFrameRate = tvFrameRate;
        this.tvConvGif = tvConvGif;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
