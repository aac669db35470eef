/*
 * Resets a video screen's player UI when playback reaches the end: the time label returns to
 * "00:00", the play icon to yxbf and the seek bar to 0. The player is rewound to 1 ms and the
 * screen's timer is stopped. The mode picks which of eight activity types the shared BaseAc is
 * cast to, and each case runs the same five steps.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;

/**
 * Its mode numbering is separate from ActivityRunnable's: CompressActivity's ticker there is mode
 * 1, while its completion handler here is mode 0.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseAc activity;
    /**
     * 0 CompressActivity, 1 ConvFormatActivity, 2 ConvGifActivity, 3 ConvVideoSucActivity, 4
     * MusicExtractActivity, 5 PlayLocationActivity, 6 PlayUrlActivity, any other value
     * VideoEditActivity.
     */
    public final int mode;

    public PlaybackCompletionListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Each case downcasts activity, so the mode given at construction must match the
        // activity's real class or the cast throws.
        switch (this.mode) {
            case 0:
                CompressActivity compressActivity = (CompressActivity) this.activity;
                compressActivity.mDataBinding.tvCurrentTime.setText("00:00");
                compressActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                compressActivity.mDataBinding.sbProgress.setProgress(0);
                // Rewinds the finished player to 1 ms, matching the seekTo(1) used after loading a
                // new video, so the next start begins near the beginning.
                mediaPlayer.seekTo(1);
                CompressActivity.stopTimer(compressActivity);
                return;
            case 1:
                ConvFormatActivity convFormatActivity = (ConvFormatActivity) this.activity;
                convFormatActivity.mDataBinding.tvCurrentTime.setText("00:00");
                convFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                convFormatActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                ConvFormatActivity.stopTimer(convFormatActivity);
                return;
            case 2:
                ConvGifActivity convGifActivity = (ConvGifActivity) this.activity;
                convGifActivity.mDataBinding.tvCurrentTime.setText("00:00");
                convGifActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                convGifActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                ConvGifActivity.stopTimer(convGifActivity);
                return;
            case 3:
                ConvVideoSucActivity convVideoSucActivity = (ConvVideoSucActivity) this.activity;
                convVideoSucActivity.mDataBinding.tvCurrentTime.setText("00:00");
                convVideoSucActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                convVideoSucActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                ConvVideoSucActivity.stopTimer(convVideoSucActivity);
                return;
            case 4:
                MusicExtractActivity musicExtractActivity = (MusicExtractActivity) this.activity;
                musicExtractActivity.mDataBinding.tvCurrentTime.setText("00:00");
                musicExtractActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                musicExtractActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                MusicExtractActivity.stopTimer(musicExtractActivity);
                return;
            case 5:
                PlayLocationActivity playLocationActivity = (PlayLocationActivity) this.activity;
                playLocationActivity.mDataBinding.tvCurrentTime.setText("00:00");
                playLocationActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                playLocationActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                PlayLocationActivity.stopTimer(playLocationActivity);
                return;
            case 6:
                PlayUrlActivity playUrlActivity = (PlayUrlActivity) this.activity;
                playUrlActivity.mDataBinding.tvCurrentTime.setText("00:00");
                playUrlActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                playUrlActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                PlayUrlActivity.stopTimer(playUrlActivity);
                return;
            // Unlike ActivityRunnable, there is no separate case here for VideoEditActivity: every
            // mode above 6, and any negative one, reaches it.
            default:
                VideoEditActivity videoEditActivity = (VideoEditActivity) this.activity;
                videoEditActivity.mDataBinding.tvCurrentTime.setText("00:00");
                videoEditActivity.mDataBinding.ivPlay.setImageResource(R.drawable.yxbf);
                videoEditActivity.mDataBinding.sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                VideoEditActivity.stopTimer(videoEditActivity);
                return;
        }
    }
}
