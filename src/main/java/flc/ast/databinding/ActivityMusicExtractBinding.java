/*
 * Keeps final references to the views of a music extraction layout: a MyFullScreen player, a play
 * button, a progress SeekBar and current and total time labels. Only a subclass can create it,
 * through the protected constructor, passing views already found under root.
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
 * Views of activity_music_extract.xml, in ascending id order.
 */
public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView d;
    public final TextView e;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    protected ActivityMusicExtractBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView ivPlay, SeekBar sbProgress, TextView d, TextView e, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        // Zero observable local fields, so no binding work ever reruns in response to a field
        // change.
        super(bindingComponent, root, 0);
        this.a = a;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.d = d;
        this.e = e;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
