package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;

/**
 * Stores the prepared video's width and height on the activity. Mode 0 needs a CompressActivity,
 * and any other mode needs a ConvGifActivity, or the cast throws.
 */
public final class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final BaseAc activity;
    public final int mode;

    public VideoPreparedListener2(BaseAc baseAc, int i2) {
        this.mode = i2;
        this.activity = baseAc;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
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
