/*
 * Loads the device's media list in the background and shows it in SelVideoActivity's adapter,
 * switching between two views depending on whether anything was found.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class LoadVideosCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public LoadVideosCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public final void accept(Object o) {
        List obj = (List) o;
        SelVideoActivity selVideoActivity = this.activity;
        // Null and empty results both take the else branch, so the adapter keeps its previous list
        // while the views swap.
        if (obj != null && obj.size() > 0) {
            SelVideoActivity.getAdapter(selVideoActivity).setList(obj);
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).f.setVisibility(View.VISIBLE);
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).d.setVisibility(View.GONE);
        } else {
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).f.setVisibility(View.GONE);
            ((ActivitySelVideoBinding) selVideoActivity.mDataBinding).d.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List list = new ArrayList();
        // A kind of 11 selects media type 1 for MediaLoader; every other kind selects 2.
        List videos = MediaLoader.loadMedia(this.activity.mContext, SelVideoActivity.kind == 11 ? 1 : 2);
        // The loaded items are copied into a fresh list, so an empty result still emits an empty
        // list rather than null.
        if (videos.size() > 0) {
            list.addAll(videos);
        }
        emitter.onNext(list);
    }
}
