package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityConvMusicSucBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public final class MusicSucPlayListener implements IAudioPlayer.IListener {
    public final ConvMusicSucActivity activity;

    @Override
    public final void onPlayChange(boolean z) {
        ConvMusicSucActivity act = this.activity;
        if (z) {
            ((ActivityConvMusicSucBinding) act.mDataBinding).ivPlay.setImageResource(R.drawable.ic_music_playing);
            return;
        }
        ((ActivityConvMusicSucBinding) act.mDataBinding).sbPlay.setProgress(0);
        ((ActivityConvMusicSucBinding) act.mDataBinding).ivPlay.setImageResource(R.drawable.ic_music_paused);
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        ConvMusicSucActivity act = this.activity;
        if (((ActivityConvMusicSucBinding) act.mDataBinding).sbPlay.getMax() != i2) {
            ((ActivityConvMusicSucBinding) act.mDataBinding).sbPlay.setMax(i2);
            ViewUtil.setViewText(((ActivityConvMusicSucBinding) act.mDataBinding).tvTotalTime, TimeUtil.getMmss(i2));
        }
        ((ActivityConvMusicSucBinding) act.mDataBinding).sbPlay.setProgress(i);
        ViewUtil.setViewText(((ActivityConvMusicSucBinding) act.mDataBinding).tvPlayTime, TimeUtil.getMmss(i));
    }

    public MusicSucPlayListener(ConvMusicSucActivity convMusicSucActivity) {
        this.activity = convMusicSucActivity;
    }
}
