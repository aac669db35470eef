/*
 * Holds final references to the thirteen views of a URL playback layout: the etUrl input with its
 * tvStart button, the llPlayer RelativeLayout, a MyFullScreen player with play button, SeekBar and
 * time labels, the rvRecord list and the tvNoRecord and llNoVideo text views. A subclass supplies
 * every one of them through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_play_url.xml, in ascending id order.
 */
public abstract class ActivityPlayUrlBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final EditText etUrl;
    public final ImageView ivBack;
    public final ImageView tvStart;
    public final ImageView ivPlay;
    public final RelativeLayout llPlayer;
    public final StkRecycleView rvRecord;
    public final SeekBar sbProgress;
    public final TextView tvNoRecord;
    public final TextView llNoVideo;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    /**
     * MyFullScreen fills the width and height its parent offers instead of keeping the video's
     * aspect, measuring 0 on an unspecified axis.
     */
    public final MyFullScreen videoView;

    protected ActivityPlayUrlBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, EditText etUrl, ImageView ivBack, ImageView tvStart, ImageView ivPlay, RelativeLayout llPlayer, StkRecycleView rvRecord, SeekBar sbProgress, TextView tvNoRecord, TextView llNoVideo, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        // The base class is told there are 0 observable fields, so only direct calls on these
        // views change what they show.
        super(bindingComponent, root, 0);
        this.container = container;
        this.etUrl = etUrl;
        this.ivBack = ivBack;
        this.tvStart = tvStart;
        this.ivPlay = ivPlay;
        this.llPlayer = llPlayer;
        this.rvRecord = rvRecord;
        this.sbProgress = sbProgress;
        this.tvNoRecord = tvNoRecord;
        this.llNoVideo = llNoVideo;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
