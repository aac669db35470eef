/*
 * Keeps final references to nine views of a fragment layout, of the types an event container, an
 * EditText, image views, a StkRecycleView and text views, set once in a protected constructor that
 * only a subclass can call.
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
 * Views of fragment_play.xml, in ascending id order.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final EditText b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final StkRecycleView g;
    public final TextView h;
    public final TextView i;

    protected FragmentPlayBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, EditText b, ImageView c, ImageView d, ImageView e, ImageView f, StkRecycleView g, TextView h, TextView i) {
        // No observable local fields, so the count is 0.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
