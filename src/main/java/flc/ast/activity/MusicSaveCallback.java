/*
 * Copies the converted audio at the static ConvMusicSucActivity.resultPath to public storage on a
 * background thread. When the copy returns, accept posts an ActivityRunnable built from this
 * callback and code 7 to run 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class MusicSaveCallback implements RxUtil.Callback {
    public final ConvMusicSucActivity activity;

    @Override
    public final void accept(Object str) {
        new Handler().postDelayed(new ActivityRunnable(this, 7), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // A null or empty resultName selects the overload without a name. Otherwise resultName is
        // passed along with the path.
        boolean isEmpty = TextUtils.isEmpty(ConvMusicSucActivity.resultName);
        ConvMusicSucActivity activity = this.activity;
        if (isEmpty) {
            FileP2pUtil.copyPrivateAudioToPublic(activity.mContext, ConvMusicSucActivity.resultPath);
        } else {
            FileP2pUtil.copyPrivateAudioToPublic(activity.mContext, ConvMusicSucActivity.resultPath, ConvMusicSucActivity.resultName);
        }
        // The empty string only signals that the copy returned; accept ignores it.
        observableEmitter.onNext("");
    }

    public MusicSaveCallback(ConvMusicSucActivity convMusicSucActivity) {
        this.activity = convMusicSucActivity;
    }
}
