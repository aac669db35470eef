/*
 * Gives the video editor typed, final access to the views of its layout: a MyFullScreen player
 * with play button, SeekBar and time labels, a ScrollClipVideoTrackView, a TextStickerView with
 * the etText input, four StkRecycleView lists for colour, filter, speed and split, and the text
 * views and LinearLayouts labelled cut, text, upend, forward, reverse, speed, split and save. Only
 * a subclass constructs it, passing every view in through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_video_edit.xml, in ascending id order.
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    /**
     * trackView comes from the bottomtrackviewlib library and stickerView further down from the
     * imgedit library; this class only stores them.
     */
    public final ScrollClipVideoTrackView trackView;
    public final StkEvent1Container event1Container;
    public final EditText etText;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final LinearLayout llCut;
    public final LinearLayout llText;
    public final LinearLayout llUpend;
    /**
     * rvColor, rvFilter, rvSpeed and rvSplit are the four StkRecycleView lists this layout
     * exposes.
     */
    public final StkRecycleView rvColor;
    public final StkRecycleView rvFilter;
    public final StkRecycleView rvSpeed;
    public final StkRecycleView rvSplit;
    public final SeekBar sbProgress;
    public final TextStickerView stickerView;
    public final TextView tvForward;
    public final TextView tvReverse;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvCut;
    public final TextView tvFilter;
    public final TextView tvSave;
    public final TextView tvSpeed;
    public final TextView tvSplit;
    public final TextView tvText;
    public final TextView tvUpend;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    /**
     * MyFullScreen takes the size its parent offers on each axis, so the video is stretched to
     * fill it; an axis the parent leaves unspecified measures 0.
     */
    public final MyFullScreen videoView;

    protected ActivityVideoEditBinding(DataBindingComponent bindingComponent, View root, ScrollClipVideoTrackView trackView, StkEvent1Container event1Container, EditText etText, ImageView ivBack, ImageView ivPlay, LinearLayout llCut, LinearLayout llText, LinearLayout llUpend, StkRecycleView rvColor, StkRecycleView rvFilter, StkRecycleView rvSpeed, StkRecycleView rvSplit, SeekBar sbProgress, TextStickerView stickerView, TextView tvForward, TextView tvReverse, TextView tvStartTime, TextView tvEndTime, TextView tvCut, TextView tvFilter, TextView tvSave, TextView tvSpeed, TextView tvSplit, TextView tvText, TextView tvUpend, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        // A local-field count of 0 means no observable objects are tracked, so none of these views
        // update on their own from bound data.
        super(bindingComponent, root, 0);
        this.trackView = trackView;
        this.event1Container = event1Container;
        this.etText = etText;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.llCut = llCut;
        this.llText = llText;
        this.llUpend = llUpend;
        this.rvColor = rvColor;
        this.rvFilter = rvFilter;
        this.rvSpeed = rvSpeed;
        this.rvSplit = rvSplit;
        this.sbProgress = sbProgress;
        this.stickerView = stickerView;
        this.tvForward = tvForward;
        this.tvReverse = tvReverse;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvCut = tvCut;
        this.tvFilter = tvFilter;
        this.tvSave = tvSave;
        this.tvSpeed = tvSpeed;
        this.tvSplit = tvSplit;
        this.tvText = tvText;
        this.tvUpend = tvUpend;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
