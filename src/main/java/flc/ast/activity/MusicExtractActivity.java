/*
 * Plays the chosen video with a play/pause toggle and a timer task, and converts its sound to an
 * mp3 file while a progress dialog is shown. initView builds the dialog once. initData, only when
 * videoPath is non-empty, creates the Handler, fills the time labels and progress bar, starts
 * playback and posts the timer task. The static accessors expose the dialog, its two progress
 * views, the Handler and stopTime to other classes, which have no other route to these private
 * fields.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import callback.EditorCallback;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMusicExtractBinding;
import videoedit.VideoProcessor;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CircularProgressView;

/**
 * Plays the video at videoPath and extracts its sound track into an audio file.
 */
public class MusicExtractActivity extends BaseAc<ActivityMusicExtractBinding> {

    /**
     * Set by the caller before this screen opens; an empty value makes initData and
     * onClickCallback return at once.
     */
    public static String videoPath = "";
    private Dialog myConvDialog;
    private CircularProgressView cpvDialogConv;
    private TextView convNum;
    private Handler mHandler;
    /**
     * startTime posts this same instance and stopTime removes it, which lets removeCallbacks find
     * it on mHandler.
     */
    private final Runnable mTaskUpdateTime = new ActivityRunnable(this, 12);

    public static Dialog getMyConvDialog(MusicExtractActivity activity) {
        return activity.myConvDialog;
    }

    public static CircularProgressView getCpvDialogConv(MusicExtractActivity activity) {
        return activity.cpvDialogConv;
    }

    public static TextView getConvNum(MusicExtractActivity activity) {
        return activity.convNum;
    }

    public static Handler getHandler(MusicExtractActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimer(MusicExtractActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_extract;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new FinishClickListener(this, 10));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        myConvDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        // Back presses cannot close the dialog, so it stays up until code dismisses it.
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 80% of the screen width, truncated to an int: a 1080-pixel-wide display
        // gives 864.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        cpvDialogConv = inflate.findViewById(R.id.cpvDialogConv);
        convNum = inflate.findViewById(R.id.convNum);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        mHandler = new Handler();
        long videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The bar's max is the duration divided by 1000 with the remainder dropped: 125400 gives
        // 125.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        mDataBinding.ivPlay.setImageResource(R.drawable.video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // mHandler is created only in initData when videoPath is non-empty, so onStop can get here
        // with it still null.
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(videoPath)) return;
        switch (v.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.video_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.activity_music_extract_e:
                // Progress is reset before the dialog is shown, so a second extraction does not
                // start from the last run's value.
                cpvDialogConv.setProgress(0);
                convNum.setText("0%");
                myConvDialog.show();
                // The output name is the current time in milliseconds plus .mp3, inside the path
                // WorkPathUtil builds for audio files.
                String outPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + ".mp3");
                EpEditor.audioFormatConvert(videoPath, outPath,
                        new EditorCallback(VideoProcessor.editor, new ConvResultListener(this, 2), outPath, 6));
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and the timer and shows the play icon. The toggle's
        // next click then takes the start branch, because isPlaying is false.
        mDataBinding.ivPlay.setImageResource(R.drawable.video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
