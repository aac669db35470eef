/*
 * Handles MediaPlayer preparation for VideoEditActivity in one of two ways, chosen by type. One
 * records the video's width and height, which WatermarkDrawCallback uses as the size of the drawn
 * overlay. The other applies the activity's play speed, shows the playing icon and starts the
 * progress timer.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoEditBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int type;
    public final VideoEditActivity activity;

    public VideoPreparedListener(VideoEditActivity videoEditActivity, int type) {
        this.type = type;
        this.activity = videoEditActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // type 0 records the video size, any other type applies the chosen play speed
        switch (type) {
            case 0:
                VideoEditActivity.setVideoWidth(this.activity, mediaPlayer.getVideoWidth());
                VideoEditActivity.setVideoHeight(this.activity, mediaPlayer.getVideoHeight());
                return;
            default: {
                // Starts from the player's current params and changes only the speed, so its other
                // playback settings stay as they were.
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(VideoEditActivity.getPlaySpeed(this.activity));
                mediaPlayer.setPlaybackParams(playbackParams);
                ((ActivityVideoEditBinding) this.activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_playing);
                VideoEditActivity.startTimer(this.activity);
                return;
            }
        }
    }

}
