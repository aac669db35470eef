/*
 * Reports a video compression job back to CompressActivity: failures close the progress dialog and
 * toast, progress rewrites the dialog text as a percentage, and success hands the output path to
 * VideoCopyCallback to be copied and saved.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class CompressListener implements videoprocess.MediaProcessCallback {
    public final CompressActivity activity;

    public CompressListener(CompressActivity compressActivity) {
        this.activity = compressActivity;
    }

    @Override
    public final void onFailure() {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.comp_fail);
    }

    @Override
    public final void onProgress(int progress) {
        CompressActivity compressActivity = this.activity;
        // The dialog text is the comping string plus the percentage, so progress 42 appends "42%".
        compressActivity.showDialog(compressActivity.getString(R.string.comping) + progress + "%");
    }

    @Override
    public final void onSuccess(String str) {
        RxUtil.create(new VideoCopyCallback(this, str));
    }
}
