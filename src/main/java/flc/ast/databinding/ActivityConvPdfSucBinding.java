/*
 * Holds final references to the views of a PDF result layout, among them the ivPdfSave text view.
 * Being abstract with a protected constructor, it can only be built by a subclass that supplies
 * views already found under root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_conv_pdf_suc.xml, in ascending id order.
 */
public abstract class ActivityConvPdfSucBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageView b;
    public final RoundImageView c;
    public final StkRecycleView d;
    public final TextView e;
    public final TextView ivPdfSave;

    protected ActivityConvPdfSucBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, ImageView b, RoundImageView c, StkRecycleView d, TextView e, TextView ivPdfSave) {
        // Passing 0 tells ViewDataBinding that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.ivPdfSave = ivPdfSave;
    }
}
