/*
 * Holds final references to the views of a playback layout: play and forward buttons, a progress
 * SeekBar, current and total time labels and a MyFullScreen player. A subclass builds it by
 * passing views found under root to the protected constructor.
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
 * Views of activity_play_location.xml, in ascending id order.
 */
public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView ivPlay;
    public final ImageView ivPlayLocationForward;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final TextView h;
    /**
     * The player stretches along each axis to the size its parent offers rather than to the
     * video's aspect ratio, and an axis the parent leaves unspecified measures 0.
     */
    public final MyFullScreen videoView;

    protected ActivityPlayLocationBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView ivPlay, ImageView ivPlayLocationForward, SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime, TextView h, MyFullScreen videoView) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivPlay = ivPlay;
        this.ivPlayLocationForward = ivPlayLocationForward;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.h = h;
        this.videoView = videoView;
    }
}
