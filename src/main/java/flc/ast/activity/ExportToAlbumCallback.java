/*
 * Receives progress and the result of a video processing job for VideoEditActivity. Progress
 * updates the saving dialog with a percentage, and failure closes the dialog and shows a failure
 * toast. Success hands the output path to ExportToAlbumTask through RxUtil.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class ExportToAlbumCallback implements videoprocess.MediaProcessCallback {
    public final VideoEditActivity activity;

    public ExportToAlbumCallback(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        activity.showDialog(activity.getString(R.string.saving) + progress + "%");
    }

    @Override
    public final void onSuccess(String path) {
        RxUtil.create(new ExportToAlbumTask(this, path));
    }

    @Override
    public final void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.process_fail);
    }
}
