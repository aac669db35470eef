/*
 * Stores final references to the views of a video result layout: a play button, a progress
 * SeekBar, current and total time labels, save and share text views and a MyFullScreen player.
 * Only a subclass can construct it, supplying views already located under root, and nothing here
 * binds data.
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
 * Views of activity_conv_video_suc.xml, in ascending id order.
 */
public abstract class ActivityConvVideoSucBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView tvConvVideoSaveToHome;
    public final TextView tvConvVideoShare;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    /**
     * MyFullScreen measures to whatever size its parent offers, and to 0 along an axis the parent
     * leaves unspecified, so the video fills its slot rather than keeping its own aspect ratio.
     */
    public final MyFullScreen videoView;

    protected ActivityConvVideoSucBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView ivPlay, SeekBar sbProgress, TextView tvConvVideoSaveToHome, TextView tvConvVideoShare, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvConvVideoSaveToHome = tvConvVideoSaveToHome;
        this.tvConvVideoShare = tvConvVideoShare;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
