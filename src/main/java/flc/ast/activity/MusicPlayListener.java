/*
 * Keeps ConvMusicActivity's play icon, seek bar and time labels in step with an audio player's
 * callbacks. onPlayChange switches the icon and onUpdatePlayTime moves the bar and labels.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public final class MusicPlayListener implements IAudioPlayer.IListener {
    public final ConvMusicActivity activity;

    @Override
    public final void onPlayChange(boolean playing) {
        ConvMusicActivity act = this.activity;
        if (playing) {
            act.mDataBinding.ivPlay.setImageResource(R.drawable.ic_music_playing);
            return;
        }
        // When playback stops the bar snaps back to 0, but this method leaves tvPlayTime showing
        // its last value.
        act.mDataBinding.sbPlay.setProgress(0);
        act.mDataBinding.ivPlay.setImageResource(R.drawable.ic_music_paused);
    }

    @Override
    public final void onUpdatePlayTime(int curMs, int totalMs) {
        ConvMusicActivity act = this.activity;
        // Max and the total label change only when the total differs. A first update with totalMs
        // 185000 sets max 185000 and formats it with getMmss, and later updates with the same
        // total skip this.
        if (act.mDataBinding.sbPlay.getMax() != totalMs) {
            act.mDataBinding.sbPlay.setMax(totalMs);
            ViewUtil.setViewText(act.mDataBinding.tvTotalTime, TimeUtil.getMmss(totalMs));
        }
        // Progress and max share one unit, milliseconds, so no scaling is needed.
        act.mDataBinding.sbPlay.setProgress(curMs);
        ViewUtil.setViewText(act.mDataBinding.tvPlayTime, TimeUtil.getMmss(curMs));
    }

    public MusicPlayListener(ConvMusicActivity convMusicActivity) {
        this.activity = convMusicActivity;
    }
}
