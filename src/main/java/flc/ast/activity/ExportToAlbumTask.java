/*
 * In the background, copies a processed video into a new mp4 under /homeRecord and also copies the
 * source into public media storage. On completion it closes the owner's dialog, shows a saved
 * toast and opens HomeActivity.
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

public final class ExportToAlbumTask implements RxUtil.Callback {
    public final ExportToAlbumCallback owner;
    public final String sourcePath;

    public ExportToAlbumTask(ExportToAlbumCallback owner, String sourcePath) {
        this.owner = owner;
        this.sourcePath = sourcePath;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String outputPath = FileUtil.generateFilePath("/homeRecord", ".mp4");
        FileUtils.copy(sourcePath, outputPath);
        // The public copy is made from sourcePath, not from the /homeRecord copy made just above.
        FileP2pUtil.copyPrivateVideoToPublic(owner.activity.mContext, sourcePath);
        // The emitted value only signals completion. accept never reads it.
        emitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.saved);
        owner.activity.startActivity(HomeActivity.class);
    }
}
