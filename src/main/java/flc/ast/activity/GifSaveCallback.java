/*
 * Copies the GIF at the static ConvGifSucActivity.gifPath from private to public storage on a
 * background thread. When the copy returns, accept posts an ActivityRunnable built from this
 * callback and code 4 to run 500 ms later; the emitted empty string only signals completion.
 */
package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class GifSaveCallback implements RxUtil.Callback {
    public final ConvGifSucActivity activity;

    @Override
    public final void accept(Object str) {
        new Handler().postDelayed(new ActivityRunnable(this, 4), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, ConvGifSucActivity.gifPath);
        observableEmitter.onNext("");
    }

    public GifSaveCallback(ConvGifSucActivity convGifSucActivity) {
        this.activity = convGifSucActivity;
    }
}
