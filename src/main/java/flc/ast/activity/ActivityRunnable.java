/*
 * Drives the UI follow-up steps of several editing and conversion screens, picking one action per
 * run from the mode fixed at construction. Save-style modes show a success toast and return to the
 * home screen, and progress modes update a video screen's time label and seek bar, then re-post
 * themselves every 500 ms. Mode 6 posts mode 5 one second later, and mode 5 finishes a music
 * conversion. The target's expected type depends on the mode, so a mismatched pair fails at the
 * cast inside run().
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyToolBean;

import java.util.ArrayList;

import media.DataHolder;
import stark.common.basic.utils.TimeUtil;

/**
 * A single class stands in for many small callbacks: the pair (target, mode) selects both the
 * branch in run() and the type that target is cast to.
 */
public final class ActivityRunnable implements Runnable {
    /**
     * Its type depends on mode: a save callback, an activity, a DataHolder, or another
     * ActivityRunnable for mode 5.
     */
    public final Object target;
    public final int mode;

    public ActivityRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 0 to 15 each have their own case; any other value falls to the video-edit branch
        // under default.
        switch (this.mode) {
            // Reached 500 ms after ImageCompressCallback finishes writing the compressed image.
            case 0:
                ToastUtils.showShort(R.string.save_success_hint);
                ((ImageCompressCallback) this.target).activity.startActivity(HomeActivity.class);
                return;
            // Progress ticker: the position in ms gives the time label, and whole seconds give the
            // seek bar, through integer division (65300 ms gives progress 65). Re-posting this
            // same instance on the activity's handler repeats the update every 500 ms until it is
            // removed from that handler.
            case 1:
                CompressActivity compressActivity = (CompressActivity) this.target;
                int currentPosition = compressActivity.mDataBinding.videoView.getCurrentPosition();
                compressActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) currentPosition));
                compressActivity.mDataBinding.sbProgress.setProgress((int) (currentPosition / 1000));
                CompressActivity.getHandler(compressActivity).postDelayed(this, 500);
                return;
            case 2:
                ConvFormatActivity convFormatActivity = (ConvFormatActivity) this.target;
                int currentPosition2 = convFormatActivity.mDataBinding.videoView.getCurrentPosition();
                convFormatActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) currentPosition2));
                convFormatActivity.mDataBinding.sbProgress.setProgress((int) (currentPosition2 / 1000));
                ConvFormatActivity.getHandler(convFormatActivity).postDelayed(this, 500);
                return;
            case 3:
                ConvGifActivity convGifActivity = (ConvGifActivity) this.target;
                int currentPosition3 = convGifActivity.mDataBinding.videoView.getCurrentPosition();
                convGifActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) currentPosition3));
                convGifActivity.mDataBinding.sbProgress.setProgress((int) (currentPosition3 / 1000));
                ConvGifActivity.getHandler(convGifActivity).postDelayed(this, 500);
                return;
            case 4:
                ToastUtils.showShort(R.string.save_success_hint);
                ((GifSaveCallback) this.target).activity.startActivity(HomeActivity.class);
                return;
            // The name is built from getNewName followed by getSelFormat. The static result fields
            // are assigned before startActivity, so they are already set when the success screen
            // is launched.
            case 5:
                // The target is the runnable posted in mode 6; its own target holds the conversion result.
                DataHolder musicHolder = (DataHolder) ((ActivityRunnable) this.target).target;
                ConvMusicActivity convMusicActivity = (ConvMusicActivity) musicHolder.secondary;
                ConvMusicActivity.getMyConvDialog(convMusicActivity).dismiss();
                ConvMusicSucActivity.resultName = ConvMusicActivity.getNewName((ConvMusicActivity) musicHolder.secondary) + ConvMusicActivity.getSelFormat((ConvMusicActivity) musicHolder.secondary);
                ConvMusicSucActivity.resultPath = (String) musicHolder.primary;
                ((ConvMusicActivity) musicHolder.secondary).startActivity(ConvMusicSucActivity.class);
                return;
            // The no-argument Handler binds to the calling thread's Looper, so this mode must run
            // on a thread that has one; passing this instance as the target is what mode 5
            // unwraps.
            case 6:
                new Handler().postDelayed(new ActivityRunnable(this, 5), 1000);
                return;
            case 7:
                ToastUtils.showShort(R.string.save_success_hint);
                ((MusicSaveCallback) this.target).activity.startActivity(HomeActivity.class);
                return;
            case 8:
                ToastUtils.showShort(R.string.save_success_hint);
                ((PdfSaveCallback) this.target).activity.startActivity(HomeActivity.class);
                return;
            case 9:
                ConvVideoSucActivity convVideoSucActivity = (ConvVideoSucActivity) this.target;
                int currentPosition4 = convVideoSucActivity.mDataBinding.videoView.getCurrentPosition();
                convVideoSucActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) currentPosition4));
                convVideoSucActivity.mDataBinding.sbProgress.setProgress((int) (currentPosition4 / 1000));
                ConvVideoSucActivity.getHandler(convVideoSucActivity).postDelayed(this, 500);
                return;
            case 10:
                ((VideoSaveCallback) this.target).activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success_hint);
                ((VideoSaveCallback) this.target).activity.startActivity(HomeActivity.class);
                return;
            case 11:
                EditRecordActivity editRecordActivity = (EditRecordActivity) this.target;
                editRecordActivity.dismissDialog();
                EditRecordActivity.refreshRecord(editRecordActivity);
                return;
            case 12:
                MusicExtractActivity musicExtractActivity = (MusicExtractActivity) this.target;
                int currentPosition5 = musicExtractActivity.mDataBinding.videoView.getCurrentPosition();
                musicExtractActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) currentPosition5));
                musicExtractActivity.mDataBinding.sbProgress.setProgress((int) (currentPosition5 / 1000));
                MusicExtractActivity.getHandler(musicExtractActivity).postDelayed(this, 500);
                return;
            case 13:
                PlayLocationActivity playLocationActivity = (PlayLocationActivity) this.target;
                int currentPosition6 = playLocationActivity.mDataBinding.videoView.getCurrentPosition();
                playLocationActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss((long) currentPosition6));
                playLocationActivity.mDataBinding.sbProgress.setProgress((int) (currentPosition6 / 1000));
                PlayLocationActivity.getHandler(playLocationActivity).postDelayed(this, 500);
                return;
            // Keeps tools whose title contains keyText as a case-sensitive substring, in the order
            // getToolList returns them.
            case 14:
                ToolActivity toolActivity = (ToolActivity) this.target;
                toolActivity.dismissDialog();
                ArrayList arrayList = new ArrayList();
                for (MyToolBean myToolBean : ToolActivity.getToolList(toolActivity)) {
                    if (myToolBean.title.contains(ToolActivity.keyText)) {
                        arrayList.add(myToolBean);
                    }
                }
                // With at least one match, the list view rvTool is shown and f is hidden. With none, f
                // is shown instead and the adapter keeps its previous list.
                if (arrayList.size() > 0) {
                    ToolActivity.getToolAdapter(toolActivity).setList(arrayList);
                    toolActivity.mDataBinding.rvTool.setVisibility(View.VISIBLE);
                    toolActivity.mDataBinding.f.setVisibility(View.GONE);
                    return;
                }
                toolActivity.mDataBinding.rvTool.setVisibility(View.GONE);
                toolActivity.mDataBinding.f.setVisibility(View.VISIBLE);
                return;
            case 15:
                SaveVideoCallback saveVideoCallback = (SaveVideoCallback) this.target;
                saveVideoCallback.activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success_hint);
                saveVideoCallback.activity.startActivity(HomeActivity.class);
                return;
            // Expects a DataHolder holding the new video path as primary and its VideoEditActivity
            // as secondary. It stores the path in the static videoPath, then reloads the view,
            // seeks to 1 ms, starts playback and restarts the timer.
            default:
                DataHolder videoHolder = (DataHolder) this.target;
                VideoEditActivity videoEditActivity = (VideoEditActivity) videoHolder.secondary;
                videoEditActivity.dismissDialog();
                VideoEditActivity.videoPath = (String) videoHolder.primary;
                videoEditActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxxz);
                videoEditActivity.mDataBinding.videoView.setVideoPath(VideoEditActivity.videoPath);
                videoEditActivity.mDataBinding.videoView.seekTo(1);
                videoEditActivity.mDataBinding.videoView.start();
                VideoEditActivity.startTimer(videoEditActivity);
                return;
        }
    }
}
