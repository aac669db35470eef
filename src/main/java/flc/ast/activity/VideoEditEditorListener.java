/*
 * Receives EpEditor's callbacks for the watermark render that WatermarkDrawCallback starts;
 * outputPath is the mp4 that render writes. Success starts ExportCallback through RxUtil, and
 * failure closes the dialog and shows a failure toast. Progress shows a saving dialog with no
 * percentage.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class VideoEditEditorListener implements OnEditorListener {

    public final WatermarkDrawCallback owner;
    public final String outputPath;

    public VideoEditEditorListener(WatermarkDrawCallback owner, String outputPath) {
        this.owner = owner;
        this.outputPath = outputPath;
    }

    @Override
    public final void onSuccess() {
        RxUtil.create(new ExportCallback(this));
    }

    @Override
    public final void onFailure() {
        this.owner.activity.dismissDialog();
        ToastUtils.showShort(R.string.process_fail);
    }

    @Override
    public final void onProgress(float progress) {
        VideoEditActivity videoEditActivity = this.owner.activity;
        videoEditActivity.showDialog(videoEditActivity.getString(R.string.saving));
    }
}
