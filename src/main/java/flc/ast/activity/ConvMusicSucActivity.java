/*
 * Plays the converted audio at resultPath, which ConvMusicActivity sets statically along with
 * resultName, and offers save and share buttons. A label shows one of two tip strings, chosen by
 * whether resultName is empty. Saving shows a dialog and runs a MusicSaveCallback through RxUtil;
 * sharing sends an audio content URI through a chooser with read permission granted. Playback
 * follows the lifecycle: it pauses in onPause, resumes in onResume and stops in onDestroy.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvMusicSucBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ConvMusicSucActivity extends BaseAc<ActivityConvMusicSucBinding> {

    /**
     * Both are set by the converting screen before it starts this one.
     */
    public static String resultPath = "";
    public static String resultName = "";
    private IAudioPlayer mAudioPlayer;

    /**
     * Shows the saving dialog first, then runs the save through RxUtil with a callback bound to
     * this activity.
     */
    private void saveMusic() {
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new MusicSaveCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_music_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityConvMusicSucBinding) mDataBinding).a);

        ((ActivityConvMusicSucBinding) mDataBinding).b.setOnClickListener(v -> onBackPressed());
        ((ActivityConvMusicSucBinding) mDataBinding).ivPlay.setOnClickListener(this);
        mDataBinding.ivMusicSave.setOnClickListener(this);
        mDataBinding.ivMusicShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With an empty path the label and player are never set up, so mAudioPlayer stays null and
        // the null checks below skip every player call.
        if (TextUtils.isEmpty(resultPath)) return;
        ((ActivityConvMusicSucBinding) mDataBinding).g.setText(TextUtils.isEmpty(resultName) ? getString(R.string.music_conv_tip1) : getString(R.string.music_conv_tip));
        // A new player is created for this screen, with a MusicSucPlayListener bound to this
        // activity.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new MusicSucPlayListener(this));
        mAudioPlayer.play(resultPath);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConvPlayPause:
                if (null != mAudioPlayer) {
                    // Toggles on whether audio is playing; before initData creates the player the
                    // tap does nothing.
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.pause();
                    } else {
                        mAudioPlayer.resume();
                    }
                }
                break;
            case R.id.ivMusicSave:
                saveMusic();
                break;
            case R.id.ivMusicShare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("audio/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, UriUtil.path2Uri(mContext, resultPath));
                // The grant lets the app chosen in the chooser open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Music"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed.
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mAudioPlayer) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mAudioPlayer) {
            mAudioPlayer.resume();
        }
    }
}
