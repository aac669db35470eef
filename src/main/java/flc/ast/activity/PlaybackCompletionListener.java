package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompressBinding;
import flc.ast.databinding.ActivityConvFormatBinding;
import flc.ast.databinding.ActivityConvGifBinding;
import flc.ast.databinding.ActivityConvVideoSucBinding;
import flc.ast.databinding.ActivityMusicExtractBinding;
import flc.ast.databinding.ActivityPlayLocationBinding;
import flc.ast.databinding.ActivityPlayUrlBinding;
import flc.ast.databinding.ActivityVideoEditBinding;

/**
 * Resets a player screen when playback ends: time label to 00:00, play icon, bar to 0, and the
 * timer stopped. Mode selects the activity: 0 compress, 1 format conversion, 2 GIF, 3 converted
 * video, 4 music extract, 5 local play, 6 URL play, any other video edit.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseAc activity;
    public final int mode;

    public PlaybackCompletionListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                CompressActivity compressActivity = (CompressActivity) this.activity;
                ((ActivityCompressBinding) compressActivity.mDataBinding).n.setText("00:00");
                ((ActivityCompressBinding) compressActivity.mDataBinding).c.setImageResource(R.drawable.yxbf);
                ((ActivityCompressBinding) compressActivity.mDataBinding).f.setProgress(0);
                // The player is put back at 1 ms, so the next start plays from the beginning.
                mediaPlayer.seekTo(1);
                // Without stopping the timer, a still-running 500 ms ticker would keep writing the
                // player position back over the reset label and bar.
                CompressActivity.stopTimer(compressActivity);
                return;
            case 1:
                ConvFormatActivity convFormatActivity = (ConvFormatActivity) this.activity;
                ((ActivityConvFormatBinding) convFormatActivity.mDataBinding).k.setText("00:00");
                ((ActivityConvFormatBinding) convFormatActivity.mDataBinding).c.setImageResource(R.drawable.yxbf);
                ((ActivityConvFormatBinding) convFormatActivity.mDataBinding).d.setProgress(0);
                mediaPlayer.seekTo(1);
                ConvFormatActivity.stopTimer(convFormatActivity);
                return;
            case 2:
                ConvGifActivity convGifActivity = (ConvGifActivity) this.activity;
                ((ActivityConvGifBinding) convGifActivity.mDataBinding).h.setText("00:00");
                ((ActivityConvGifBinding) convGifActivity.mDataBinding).b.setImageResource(R.drawable.yxbf);
                ((ActivityConvGifBinding) convGifActivity.mDataBinding).e.setProgress(0);
                mediaPlayer.seekTo(1);
                ConvGifActivity.stopTimer(convGifActivity);
                return;
            case 3:
                ConvVideoSucActivity convVideoSucActivity = (ConvVideoSucActivity) this.activity;
                ((ActivityConvVideoSucBinding) convVideoSucActivity.mDataBinding).g.setText("00:00");
                ((ActivityConvVideoSucBinding) convVideoSucActivity.mDataBinding).c.setImageResource(R.drawable.yxbf);
                ((ActivityConvVideoSucBinding) convVideoSucActivity.mDataBinding).d.setProgress(0);
                mediaPlayer.seekTo(1);
                ConvVideoSucActivity.stopTimer(convVideoSucActivity);
                return;
            case 4:
                MusicExtractActivity musicExtractActivity = (MusicExtractActivity) this.activity;
                ((ActivityMusicExtractBinding) musicExtractActivity.mDataBinding).f.setText("00:00");
                ((ActivityMusicExtractBinding) musicExtractActivity.mDataBinding).b.setImageResource(R.drawable.yxbf);
                ((ActivityMusicExtractBinding) musicExtractActivity.mDataBinding).c.setProgress(0);
                mediaPlayer.seekTo(1);
                MusicExtractActivity.stopTimer(musicExtractActivity);
                return;
            case 5:
                PlayLocationActivity playLocationActivity = (PlayLocationActivity) this.activity;
                ((ActivityPlayLocationBinding) playLocationActivity.mDataBinding).f.setText("00:00");
                ((ActivityPlayLocationBinding) playLocationActivity.mDataBinding).c.setImageResource(R.drawable.yxbf);
                ((ActivityPlayLocationBinding) playLocationActivity.mDataBinding).e.setProgress(0);
                mediaPlayer.seekTo(1);
                PlayLocationActivity.stopTimer(playLocationActivity);
                return;
            case 6:
                PlayUrlActivity playUrlActivity = (PlayUrlActivity) this.activity;
                ((ActivityPlayUrlBinding) playUrlActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityPlayUrlBinding) playUrlActivity.mDataBinding).tvPlay.setImageResource(R.drawable.yxbf);
                ((ActivityPlayUrlBinding) playUrlActivity.mDataBinding).sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                PlayUrlActivity.stopTimer(playUrlActivity);
                return;
            default:
                VideoEditActivity videoEditActivity = (VideoEditActivity) this.activity;
                ((ActivityVideoEditBinding) videoEditActivity.mDataBinding).tvCurrentTime.setText("00:00");
                ((ActivityVideoEditBinding) videoEditActivity.mDataBinding).ivPlay.setImageResource(R.drawable.yxbf);
                ((ActivityVideoEditBinding) videoEditActivity.mDataBinding).sbProgress.setProgress(0);
                mediaPlayer.seekTo(1);
                VideoEditActivity.stopTimer(videoEditActivity);
                return;
        }
    }
}
