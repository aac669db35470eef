/*
 * A runnable for VideoEditActivity whose job is fixed by the type given at construction. One kind
 * keeps the time label and seek bar in step with playback by reposting itself on the activity's
 * handler. The other adds the text overlay once.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityVideoEditBinding;

import stark.common.basic.utils.TimeUtil;

public final class ProgressUpdateTask implements Runnable {

    public final int type;
    public final VideoEditActivity activity;

    public ProgressUpdateTask(VideoEditActivity videoEditActivity, int type) {
        this.type = type;
        this.activity = videoEditActivity;
    }

    @Override
    public final void run() {
        // type 0 refreshes the play progress every 500 ms, any other type adds the text overlay
        switch (type) {
            case 0: {
                int curPos = ((ActivityVideoEditBinding) this.activity.mDataBinding).videoView.getCurrentPosition();
                ((ActivityVideoEditBinding) this.activity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(curPos));
                // Whole seconds played; 75 000 ms gives 75.
                int playProgress = (int) (curPos / 1000);
                ((ActivityVideoEditBinding) this.activity.mDataBinding).sbProgress.setProgress(playProgress);
                // Because this same instance is reposted, only a removeCallbacks call with this
                // object stops the loop.
                VideoEditActivity.getHandler(this.activity).postDelayed(this, 500);
                return;
            }
            default:
                VideoEditActivity.addTextOverlay(this.activity);
                return;
        }
    }
}
