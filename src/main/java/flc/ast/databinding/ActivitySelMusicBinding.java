/*
 * Keeps final references to the views of a music selection layout: a back button, the noDataView
 * image, the rvMusic list and the tvNext text view; a subclass passes them into the protected
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_sel_music.xml, in ascending id order.
 */
public abstract class ActivitySelMusicBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView noDataView;
    public final StkRecycleView rvMusic;
    public final TextView tvNext;

    protected ActivitySelMusicBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView noDataView, StkRecycleView rvMusic, TextView tvNext) {
        // With 0 local fields there is nothing for the base class to observe.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.rvMusic = rvMusic;
        this.tvNext = tvNext;
    }
}
