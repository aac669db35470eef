/*
 * Finishes a successful compression in the background: it copies the output file to a generated
 * .mp4 path under /comRecord and copies the output to public video storage. On delivery it closes
 * the progress dialog, shows the saved toast and returns to the home screen.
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

public final class VideoCopyCallback implements RxUtil.Callback<String> {
    public final CompressListener owner;
    public final String path;

    public VideoCopyCallback(CompressListener compressListener, String path) {
        this.owner = compressListener;
        this.path = path;
    }

    @Override
    public final void accept(String str) {
        CompressListener compressListener = this.owner;
        compressListener.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_hint);
        compressListener.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The public copy on the next lines takes this.path, the compressor's output, and not the
        // new /comRecord copy.
        String generateFilePath = FileUtil.generateFilePath("/comRecord", ".mp4");
        FileUtils.copy(this.path, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(this.owner.activity.mContext, this.path);
        // The emitted empty string only signals completion; accept ignores its argument.
        observableEmitter.onNext("");
    }
}
