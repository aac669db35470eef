package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityConvMusicBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public final class MusicPlayListener implements IAudioPlayer.IListener {
    public final ConvMusicActivity activity;

    @Override
    public final void onPlayChange(boolean z) {
        ConvMusicActivity act = this.activity;
        if (z) {
            ((ActivityConvMusicBinding) act.mDataBinding).ivPlay.setImageResource(R.drawable.ic_music_playing);
            return;
        }
        ((ActivityConvMusicBinding) act.mDataBinding).sbPlay.setProgress(0);
        ((ActivityConvMusicBinding) act.mDataBinding).ivPlay.setImageResource(R.drawable.ic_music_paused);
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        ConvMusicActivity act = this.activity;
        if (((ActivityConvMusicBinding) act.mDataBinding).sbPlay.getMax() != i2) {
            ((ActivityConvMusicBinding) act.mDataBinding).sbPlay.setMax(i2);
            ViewUtil.setViewText(((ActivityConvMusicBinding) act.mDataBinding).tvTotalTime, TimeUtil.getMmss(i2));
        }
        ((ActivityConvMusicBinding) act.mDataBinding).sbPlay.setProgress(i);
        ViewUtil.setViewText(((ActivityConvMusicBinding) act.mDataBinding).tvPlayTime, TimeUtil.getMmss(i));
    }

    public MusicPlayListener(ConvMusicActivity convMusicActivity) {
        this.activity = convMusicActivity;
    }
}
