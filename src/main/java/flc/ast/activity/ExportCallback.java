/*
 * Finishes a video export: the background step copies the file at owner.outputPath into a new .mp4
 * path under "/homeRecord" and also into public storage, then the result step dismisses the
 * dialog, shows a saved toast and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ExportCallback implements RxUtil.Callback {
    public final VideoEditEditorListener owner;

    public ExportCallback(VideoEditEditorListener videoEditEditorListener) {
        this.owner = videoEditEditorListener;
    }

    @Override
    public final void accept(Object o) {
        this.owner.owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.saved);
        this.owner.owner.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String generateFilePath = FileUtil.generateFilePath("/homeRecord", ".mp4");
        FileUtils.copy(this.owner.outputPath, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(this.owner.owner.activity.mContext, this.owner.outputPath);
        // The emitted empty string carries no data; accept ignores its argument.
        emitter.onNext("");
    }
}
