/*
 * Holds the views of one video screen as public final fields, set once by the protected
 * constructor so only a subclass can build the binding. It carries one SeekBar, eight TextViews
 * and a MyFullScreen video view.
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
 * Views of activity_conv_format.xml, in ascending id order.
 */
public abstract class ActivityConvFormatBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    /**
     * llfbl, llFormat, llMl, llRename, convBtn and llZl are all typed TextView, so only TextView
     * methods can be called on them without a cast.
     */
    public final TextView llfbl;
    public final TextView llFormat;
    public final TextView llMl;
    public final TextView llRename;
    public final TextView convBtn;
    public final TextView llZl;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    protected ActivityConvFormatBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, ImageView ivPlay, SeekBar sbProgress, TextView llfbl, TextView llFormat, TextView llMl, TextView llRename, TextView convBtn, TextView llZl, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding watches no
        // observable data.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.llfbl = llfbl;
        this.llFormat = llFormat;
        this.llMl = llMl;
        this.llRename = llRename;
        this.convBtn = convBtn;
        this.llZl = llZl;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
