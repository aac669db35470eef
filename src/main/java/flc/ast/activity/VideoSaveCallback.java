/*
 * Saves a converted video on a background thread. It copies the file to a generated path under
 * "/convRecord" and to public storage, and once both calls return, accept posts an
 * ActivityRunnable built from this callback and code 10 to run 500 ms later.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback implements RxUtil.Callback {
    public final ConvVideoSucActivity activity;

    @Override
    public final void accept(Object str) {
        new Handler().postDelayed(new ActivityRunnable(this, 10), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Builds a path under "/convRecord" from resultFormat and passes it with resultPath to
        // FileUtils.copy. The public copy itself uses resultPath and resultName.
        String generateFilePath = FileUtil.generateFilePath("/convRecord", ConvVideoSucActivity.resultFormat);
        FileUtils.copy(ConvVideoSucActivity.resultPath, generateFilePath);
        // Both copies read static fields of ConvVideoSucActivity, so resultPath, resultFormat and
        // resultName must be set before this callback is started.
        FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, ConvVideoSucActivity.resultPath, ConvVideoSucActivity.resultName);
        // The empty string only signals that both copies returned; accept ignores its value.
        observableEmitter.onNext("");
    }

    public VideoSaveCallback(ConvVideoSucActivity convVideoSucActivity) {
        this.activity = convVideoSucActivity;
    }
}
