/*
 * Serves VideoEditActivity in two roles. As a media picker listener, it appends the first picked
 * file's path to the activity's split list and refreshes that list. As a processing callback, it
 * shows a reversing percentage while the job runs, and on success makes the output the activity's
 * current videoPath and restarts playback from it with the progress timer. Failure closes the
 * dialog and shows a failure toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.interfaces.OnSelectResultListener;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoEditBinding;

import java.util.List;

public final class MediaSelectCallback implements videoprocess.MediaProcessCallback, OnSelectResultListener {

    public final VideoEditActivity activity;

    public MediaSelectCallback(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    public void onResult(Object o) {
        List<SelectMediaEntity> selectMediaEntityList = (List) o;
        // A null or empty selection leaves the list untouched. When several items are picked, only
        // the first is used.
        if (selectMediaEntityList != null && selectMediaEntityList.size() != 0) {
            VideoEditActivity.getListSplit(this.activity).add(selectMediaEntityList.get(0).getPath());
            VideoEditActivity.refreshSplitList(this.activity);
        }
    }

    @Override
    public void onFailure() {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.process_fail);
    }

    @Override
    public void onProgress(int progress) {
        VideoEditActivity videoEditActivity = this.activity;
        videoEditActivity.showDialog(videoEditActivity.getString(R.string.reversing) + progress + "%");
    }

    @Override
    public void onSuccess(String path) {
        this.activity.dismissDialog();
        VideoEditActivity.videoPath = path;
        ((ActivityVideoEditBinding) this.activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_playing);
        ((ActivityVideoEditBinding) this.activity.mDataBinding).videoView.setVideoPath(VideoEditActivity.videoPath);
        ((ActivityVideoEditBinding) this.activity.mDataBinding).videoView.seekTo(1);
        ((ActivityVideoEditBinding) this.activity.mDataBinding).videoView.start();
        VideoEditActivity.startTimer(this.activity);
    }
}
