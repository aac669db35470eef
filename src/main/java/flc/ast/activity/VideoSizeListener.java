/*
 * Captures the video's pixel size once its MediaPlayer is prepared and stores it on
 * CompressActivity when mode is 0, or on ConvGifActivity for any other mode.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;

public final class VideoSizeListener implements MediaPlayer.OnPreparedListener {
    public final BaseAc activity;
    public final int mode;

    public VideoSizeListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Width and height come from the prepared player, so they are stored only after
        // preparation, not when the video path is first set.
        switch (this.mode) {
            case 0:
                CompressActivity.setVideoWidth((CompressActivity) this.activity, mediaPlayer.getVideoWidth());
                CompressActivity.setVideoHeight((CompressActivity) this.activity, mediaPlayer.getVideoHeight());
                return;
            default:
                ConvGifActivity.setVideoWidth((ConvGifActivity) this.activity, mediaPlayer.getVideoWidth());
                ConvGifActivity.setVideoHeight((ConvGifActivity) this.activity, mediaPlayer.getVideoHeight());
                return;
        }
    }
}
