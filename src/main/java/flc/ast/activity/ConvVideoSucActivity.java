/*
 * Plays a converted video whose path a caller puts in resultPath before this screen starts, and
 * offers share and save actions for it. initData hands the path to setPlayer, which creates
 * mHandler, sizes the seek bar in whole seconds and starts playback. From then on mTaskUpdateTime
 * reposts itself on mHandler every 500 ms to move the time label and seek bar. Play, completion
 * and onStop pause that loop through stopTime, and play restarts it through startTime. Saving runs
 * VideoSaveCallback through RxUtil behind a saving dialog.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvVideoSucBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

/**
 * Shows a finished conversion: plays the result, shares it, or saves it to the convert record folder
 * and then opens HomeActivity.
 */
public class ConvVideoSucActivity extends BaseAc<ActivityConvVideoSucBinding> {

    /**
     * Read only in initData and by the share action. An empty value leaves the player unset and
     * mHandler null.
     */
    public static String resultPath = "";
    public static String resultName = "";
    public static String resultFormat = "";

    private long videoLength;
    private Handler mHandler;
    /**
     * Runs on mHandler's thread and keeps itself alive by reposting. Only removeCallbacks in
     * stopTime ends the loop, so every pause path must call stopTime or the updates go on.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            int curPos = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(curPos));
            // Whole seconds played. For example, 75 000 ms gives 75, and the seek bar max is the
            // length in seconds.
            int cur = (int) (curPos / 1000);
            mDataBinding.sbProgress.setProgress(cur);
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Returns null until setPlayer has run.
     */
    public static Handler getHandler(ConvVideoSucActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimer(ConvVideoSucActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_video_suc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityConvVideoSucBinding) mDataBinding).a);
        ((ActivityConvVideoSucBinding) mDataBinding).b.setOnClickListener(v -> finish());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvConvVideoSaveToHome.setOnClickListener(this);
        mDataBinding.tvConvVideoShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no result path nothing is loaded, so mHandler stays null. The null checks in
        // startTime and stopTime then leave the play button and onStop with no ticker to start or
        // stop.
        if (TextUtils.isEmpty(resultPath)) {
            return;
        }
        setPlayer(resultPath);
    }

    private void setPlayer(String path) {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(path);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // Seek bar max in whole seconds, on the same scale as the ticker's progress. A 125 000 ms
        // video gives 125, and a clip under one second gives 0.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(path);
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
        // the handler only exists once a video has been loaded
        if (mHandler == null) {
            return;
        }
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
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
            case R.id.tvConvVideoShare:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, UriUtil.path2Uri(mContext, resultPath));
                // Lets the app picked in the chooser read the content URI that UriUtil builds from
                // resultPath.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(sendIntent, "Share Video"));
                break;
            case R.id.tvConvVideoSaveToHome:
                saveVideo();
                break;
        }
    }

    /**
     * VideoSaveCallback copies the result into /convRecord; the dialog shown here is dismissed
     * before HomeActivity opens.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new VideoSaveCallback(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing here and removing the ticker keeps the video and the 500 ms updates from running
        // while the screen is hidden. The icon is reset so that a return shows the paused state.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
