/*
 * Copies the images of a finished PDF conversion to public storage on a background thread. It
 * walks the static ConvPdfSucActivity.listImage, which ConvResultListener.onEnd sets, then closes
 * the dialog and posts an ActivityRunnable with code 8 to run 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PdfSaveCallback implements RxUtil.Callback {
    public final ConvPdfSucActivity activity;

    @Override
    public final void accept(Object str) {
        this.activity.dismissDialog();
        new Handler().postDelayed(new ActivityRunnable(this, 8), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // listImage must be non-null here, because the for-each loop would otherwise throw. Images
        // are copied one after another in list order.
        for (String path : ConvPdfSucActivity.listImage) {
            FileP2pUtil.copyPrivateImgToPublic(this.activity.mContext, path);
        }
        observableEmitter.onNext("");
    }

    public PdfSaveCallback(ConvPdfSucActivity convPdfSucActivity) {
        this.activity = convPdfSucActivity;
    }
}
