/*
 * Holds the views of one audio screen as public final fields, set once by the protected
 * constructor. Unlike the video bindings it has no video view; playback uses sbPlay together with
 * tvPlayTime and tvTotalTime.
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
 * Views of activity_conv_music.xml, in ascending id order.
 */
public abstract class ActivityConvMusicBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView ivPlay;
    public final SeekBar sbPlay;
    /**
     * Eight TextViews follow; ivRenameFile is one of them, typed TextView despite its prefix.
     */
    public final TextView tvConvAac;
    public final TextView tvConvFlac;
    public final TextView tvConvMp3;
    public final TextView ivRenameFile;
    public final TextView tvConvMusic;
    public final TextView tvConvWav;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;

    protected ActivityConvMusicBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView ivPlay, SeekBar sbPlay, TextView tvConvAac, TextView tvConvFlac, TextView tvConvMp3, TextView ivRenameFile, TextView tvConvMusic, TextView tvConvWav, TextView tvPlayTime, TextView tvTotalTime) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding watches no
        // observable data.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivPlay = ivPlay;
        this.sbPlay = sbPlay;
        this.tvConvAac = tvConvAac;
        this.tvConvFlac = tvConvFlac;
        this.tvConvMp3 = tvConvMp3;
        this.ivRenameFile = ivRenameFile;
        this.tvConvMusic = tvConvMusic;
        this.tvConvWav = tvConvWav;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
    }
}
