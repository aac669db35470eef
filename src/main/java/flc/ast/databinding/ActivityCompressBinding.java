/*
 * Holds the views of one video screen as public final fields that an activity reads directly. The
 * protected constructor sets them once, so only a subclass can build the binding. It carries three
 * SeekBars, nine TextViews and a MyFullScreen video view.
 */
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
 * Views of activity_compress.xml, in ascending id order.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView ivPlay;
    public final SeekBar d;
    public final SeekBar e;
    public final SeekBar sbProgress;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    /**
     * These two labels and sbProgress have the same names as the fields MusicExtractActivity fills
     * with the play time, total time and seconds-based bar on its own binding.
     */
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    protected ActivityCompressBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView ivPlay, SeekBar d, SeekBar e, SeekBar sbProgress, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        // The 0 is ViewDataBinding's count of observed local fields, so no observable data is
        // watched.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivPlay = ivPlay;
        this.d = d;
        this.e = e;
        this.sbProgress = sbProgress;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
