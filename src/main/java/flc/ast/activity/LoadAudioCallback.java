/*
 * Loads the device's audio on a background thread and shows it in SelMusicActivity's list.
 * doBackground always emits a non-null list, and accept then fills the music adapter or falls back
 * to the no-data view.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class LoadAudioCallback implements RxUtil.Callback {
    public final SelMusicActivity activity;

    @Override
    public final void accept(Object list) {
        // The cast is to a raw List; the adapter receives the AudioBean items emitted by
        // doBackground.
        List list2 = (List) list;
        int size = list2.size();
        SelMusicActivity activity = this.activity;
        // The list and the no-data view always switch
        // together, so an empty result shows only the no-data view.
        if (size > 0) {
            SelMusicActivity.getMusicAdapter(activity).setList(list2);
            activity.mDataBinding.rvMusic.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvMusic.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Copying into a fresh list turns a null loader result into an empty list, so the size()
        // call in accept never sees null.
        ArrayList arrayList = new ArrayList();
        List<AudioBean> loadAudio = MediaLoader.loadAudio();
        if (loadAudio != null && loadAudio.size() > 0) {
            arrayList.addAll(loadAudio);
        }
        observableEmitter.onNext(arrayList);
    }

    public LoadAudioCallback(SelMusicActivity selMusicActivity) {
        this.activity = selMusicActivity;
    }
}
