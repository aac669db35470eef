/*
 * Periodic updater and one-shot finisher for PlayUrlActivity, selected by type. It reads the video
 * view and writes the time label and seek bar through the activity's data binding.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityPlayUrlBinding;

import stark.common.basic.utils.TimeUtil;

/** type 0 refreshes the play position every 500 ms; any other type closes the dialog and reloads. */
public final class PlayUrlProgressRunnable implements Runnable {
    public final int type;
    public final PlayUrlActivity activity;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PlayUrlActivity play = this.activity;
                // The position is in milliseconds; the label formats it with getMmss and the seek
                // bar gets whole seconds, so 61500 ms sets progress 61.
                int pos = ((ActivityPlayUrlBinding) play.mDataBinding).videoView.getCurrentPosition();
                ((ActivityPlayUrlBinding) play.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(pos));
                ((ActivityPlayUrlBinding) play.mDataBinding).sbProgress.setProgress((int) (pos / 1000));
                // Reposts itself on the activity's handler, so updates keep coming every 500 ms
                // until that handler's callbacks are removed.
                PlayUrlActivity.getHandler(play).postDelayed(this, 500L);
                break;
            default:
                PlayUrlActivity play1 = this.activity;
                // The dialog is closed before loadRecord runs.
                play1.dismissDialog();
                PlayUrlActivity.loadRecord(play1);
                break;
        }
    }

    public PlayUrlProgressRunnable(PlayUrlActivity playUrlActivity, int type) {
        this.type = type;
        this.activity = playUrlActivity;
    }
}
