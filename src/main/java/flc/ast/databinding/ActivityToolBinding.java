/*
 * Holds final references to the views of a tool search layout: the etSearch input with its
 * tvSearch image button, a back button and the rvTool list; a subclass hands them in through the
 * protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_tool.xml, in ascending id order.
 */
public abstract class ActivityToolBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView tvSearch;
    public final StkRecycleView rvTool;
    public final TextView f;

    protected ActivityToolBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, EditText etSearch, ImageView ivBack, ImageView tvSearch, StkRecycleView rvTool, TextView f) {
        // 0 tells the base class there are no observable fields to listen to.
        super(bindingComponent, root, 0);
        this.container = container;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.tvSearch = tvSearch;
        this.rvTool = rvTool;
        this.f = f;
    }
}
