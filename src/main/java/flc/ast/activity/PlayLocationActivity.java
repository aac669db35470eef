/*
 * Plays the video whose path a caller stores in videoPath, shows its file name, and can pass the
 * same path on to PlayActivity. initData hands off to setPlayer, which creates mHandler, sizes the
 * seek bar in whole seconds, and starts playback together with mTaskUpdateTime, a runnable that
 * reposts itself every 500 ms. Pause, completion and onStop end that loop through stopTime.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayLocationBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayLocationActivity extends BaseAc<ActivityPlayLocationBinding> {

    public static String videoPath = "";

    /**
     * Null until setPlayer runs. getHandler returns it as it is.
     */
    private Handler mHandler;
    private long videoLength;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            int curPos = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(curPos));

            // Whole seconds played. For example, 75 000 ms gives 75, and setMax uses the length in
            // seconds.
            int cur = (int) (curPos / 1000);
            mDataBinding.sbProgress.setProgress(cur);
            // The loop only ends when stopTime removes this runnable from mHandler.
            mHandler.postDelayed(this, 500);
        }
    };

    public static Handler getHandler(PlayLocationActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimer(PlayLocationActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_location;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityPlayLocationBinding) mDataBinding).a);
        ((ActivityPlayLocationBinding) mDataBinding).b.setOnClickListener(v -> finish());
        mDataBinding.ivPlayLocationForward.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        ((ActivityPlayLocationBinding) mDataBinding).h.setText(FileUtils.getFileName(videoPath));
        setPlayer();
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // A 90 500 ms video gives a max of 90, the same whole-second scale the ticker uses for its
        // progress.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(
                mp -> {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
                    stopTime();
                });
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_playing);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Assumes setPlayer has already created mHandler. onClickCallback returns early on an
        // empty videoPath, which is the same case in which initData skips setPlayer.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // the handler only exists once a video has been loaded
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_playing);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivPlayLocationForward:
                // PlayActivity takes its path from this static field, so the field is set before
                // the activity starts.
                PlayActivity.videoPlayUrl = videoPath;
                startActivity(PlayActivity.class);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback and the 500 ms updates while the screen is hidden, and leaves the icon
        // paused for when the user returns.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
