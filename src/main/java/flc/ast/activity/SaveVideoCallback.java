/*
 * Saves the edited video at VideoEditActivity.videoPath twice, into a new .mp4 under "/homeRecord"
 * and into public storage, then schedules an ActivityRunnable with code 15 one second after the
 * result arrives.
 */
package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveVideoCallback implements RxUtil.Callback {
    public final VideoEditActivity activity;

    public SaveVideoCallback(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    @Override
    public final void accept(Object o) {
        // The no-argument Handler uses the current thread's Looper, so accept must run on a thread
        // that has one.
        new Handler().postDelayed(new ActivityRunnable(this, 15), 1000);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String generateFilePath = FileUtil.generateFilePath("/homeRecord", ".mp4");
        FileUtils.copy(VideoEditActivity.videoPath, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, VideoEditActivity.videoPath);
        emitter.onNext("");
    }
}
