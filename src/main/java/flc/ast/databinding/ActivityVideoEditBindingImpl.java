/*
 * Binds a screen of 28 views through the data binding base class, among them a clip track view, a
 * text sticker view, four lists and thirteen text views. It declares no variables and observes no
 * fields, so binding holds a single piece of state: bit 0x1 in mDirtyFlags. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twenty-nine distinct keys take indices 1 to 29 in put order; because SparseIntArray.put
        // replaces an existing key, a duplicate added here would silently lose an earlier index.
        sViewsWithIds.put(2131362234, 1);
        sViewsWithIds.put(2131362795, 2);
        sViewsWithIds.put(2131361947, 3);
        sViewsWithIds.put(2131363379, 4);
        sViewsWithIds.put(2131362783, 5);
        sViewsWithIds.put(2131362286, 6);
        sViewsWithIds.put(2131362235, 7);
        sViewsWithIds.put(2131362800, 8);
        sViewsWithIds.put(2131362495, 9);
        sViewsWithIds.put(2131362801, 10);
        sViewsWithIds.put(2131362796, 11);
        sViewsWithIds.put(2131362797, 12);
        sViewsWithIds.put(2131362793, 13);
        sViewsWithIds.put(2131362794, 14);
        sViewsWithIds.put(2131362799, 15);
        sViewsWithIds.put(2131362798, 16);
        sViewsWithIds.put(2131362471, 17);
        sViewsWithIds.put(2131362472, 18);
        sViewsWithIds.put(2131362281, 19);
        sViewsWithIds.put(2131361900, 20);
        sViewsWithIds.put(2131362790, 21);
        sViewsWithIds.put(2131362791, 22);
        sViewsWithIds.put(2131362462, 23);
        sViewsWithIds.put(2131362285, 24);
        sViewsWithIds.put(2131362787, 25);
        sViewsWithIds.put(2131362788, 26);
        sViewsWithIds.put(2131362283, 27);
        sViewsWithIds.put(2131362015, 28);
        sViewsWithIds.put(2131362458, 29);
    }

    /**
     * This class writes it only inside synchronized(this), and only with the values 0 or 0x1.
     */
    public long mDirtyFlags;

    /**
     * The 28 views are passed to the superclass in the order they arrive; this class holds no
     * fields of its own for them.
     */
    public ActivityVideoEditBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, StkEvent1Container container, EditText editText,
            ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, StkRecycleView recycleView1, StkRecycleView recycleView2,
            StkRecycleView recycleView3, StkRecycleView recycleView4, SeekBar seekBar,
            TextStickerView textStickerView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            MyFullScreen fullScreen) {
        super(bindingComponent, root, trackView, container, editText, imageView1, imageView2, linearLayout1,
                linearLayout2, linearLayout3, recycleView1, recycleView2, recycleView3, recycleView4, seekBar,
                textStickerView, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
                textView8, textView9, textView10, textView11, textView12, textView13, fullScreen);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so executeBindings can take the same
        // lock when the pass runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a fresh invalidateAll makes the flags 1, so this returns true until
            // executeBindings sets them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and true is returned, but the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as this class registers no observable.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view gets a value written here; the pass only marks the bindings as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
