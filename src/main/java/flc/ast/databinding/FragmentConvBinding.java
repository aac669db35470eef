/*
 * Keeps final references to twelve views of a fragment layout, of the types an event container, an
 * EditText, image views, text views and a StkRecycleView, each set once in the protected
 * constructor that only a subclass can call.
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
 * Views of fragment_conv.xml, in ascending id order.
 */
public abstract class FragmentConvBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final EditText b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;
    public final ImageView f;
    public final TextView g;
    public final TextView h;
    public final ImageView i;
    public final StkRecycleView j;
    public final TextView k;
    public final TextView l;

    protected FragmentConvBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, EditText b, ImageView c, TextView d, TextView e, ImageView f, TextView g, TextView h, ImageView i, StkRecycleView j, TextView k, TextView l) {
        // Passing 0 as the local-field count leaves the base class with nothing to observe.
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
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
