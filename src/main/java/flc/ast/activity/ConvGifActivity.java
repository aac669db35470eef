/*
 * Plays the video at the static videoPath and converts it to a GIF with EpEditor, using a frame
 * rate and a speed taken from two seek bars. initData starts playback through setPlayer. setPlayer
 * records the video's pixel size once the player is prepared and starts a handler task that moves
 * the progress bar and the time label every 500 ms; pausing, onStop and stopTime remove that task.
 * The convert button shows a non-cancelable progress dialog built in convDialog, so initView must
 * run before any conversion. The editor callbacks switch to the UI thread to update the dialog,
 * and on success the GIF path is handed to ConvGifSucActivity through its static field before that
 * activity starts.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvGifBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CircularProgressView;

public class ConvGifActivity extends BaseAc<ActivityConvGifBinding> {

    /**
     * Source video path shared statically; it must be set before this screen opens, since initData
     * reads it once.
     */
    public static String videoPath = "";

    /**
     * Created only in setPlayer, so it stays null when videoPath is empty; startTime and stopTime
     * check for that.
     */
    private Handler mHandler;
    private Dialog myConvDialog;//对话框

    /**
     * Treated as milliseconds: divided by 1000 it becomes the seek bar maximum in whole seconds.
     */
    private long videoLength;//视频时长

    private CircularProgressView cpvDialogConv;
    private TextView convNum;

    /**
     * Set only in the prepared callback, so both stay 0 until the video is prepared; startConv
     * uses them as the GIF size.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Default 10 until the frame seek bar moves; after that it is 24 * progress / 100.
     */
    private int frame = 10;//帧率
    /**
     * Default 1.0 until the speed seek bar moves; after that it is progress / 100 * 2, so progress
     * 50 gives 1.0 again.
     */
    private float speed = 1.0f;//速度

    /**
     * Builds the conversion dialog once. It is centered, 80% of the screen width, and not
     * cancelable, so it stays up until the editor reports success or failure. The progress view
     * and percent label are kept in fields for startConv and the editor callbacks.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // On a screen 1080 px wide this gives 864 px.
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);

        cpvDialogConv = inflate.findViewById(R.id.cpvDialogConv);
        convNum = inflate.findViewById(R.id.convNum);
    }

    /**
     * Each run posts itself again 500 ms later, so it keeps running until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {//更新时间

        @Override
        public void run() {
            // Position and bar maximum are both in whole seconds here; a position of 12500 ms sets
            // progress 12.
            mDataBinding.sbProgress.setProgress((int) (mDataBinding.videoView.getCurrentPosition() / 1000));
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * mHandler is created here before startTime is called at the end; in the other order startTime
     * would return early and the time label would never move.
     */
    private void setPlayer() {//设置播放器
        // The only place videoWidth and videoHeight are filled; it runs after setVideoPath has
        // loaded the file.
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mDataBinding.videoView.requestFocus();
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
        });
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to the very start before playing; the completion listener does the same, so a
        // finished video rests at its start while the update task keeps running.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(v -> mDataBinding.videoView.seekTo(1));
        mDataBinding.ivPlay.setImageResource(R.drawable.bofang);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Resets the dialog to 0% before showing it, so a second conversion does not show the previous
     * run's percentage.
     */
    private void startConv() {//开始转gif
        cpvDialogConv.setProgress(0);
        convNum.setText(0 + "%");
        myConvDialog.show();
        // Halves both sides when the area exceeds 720*720 = 518400. For example, 1920x1080 becomes
        // 960x540. The fields keep the video's size, so a later conversion starts from it again.
        int width = videoWidth, height = videoHeight;
        if (width * height > 720 * 720) {
            width /= 2;
            height /= 2;
        }
        // A fresh output path is generated for each run and captured by the success callback.
        String gifFilePath = WorkPathUtil.generateGifFilePath();
        EpEditor.video2Gif(videoPath, gifFilePath, frame, width, height, speed, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Callbacks post to the UI thread with runOnUiThread before touching the dialog or
                // starting an activity, because Android views belong to the main thread.
                runOnUiThread(() -> {
                    myConvDialog.dismiss();
                    // Static hand-off; the result screen reads gifPath in its initData.
                    ConvGifSucActivity.gifPath = gifFilePath;
                    startActivity(new Intent(mContext, ConvGifSucActivity.class));
                });
            }

            @Override
            public void onFailure() {
                // Failure only closes the dialog, so the user stays on this screen and can convert
                // again.
                runOnUiThread(() -> myConvDialog.dismiss());
            }

            @Override
            public void onProgress(float progress) {
                runOnUiThread(() -> {
                    // progress is treated as a fraction of 1, and the int cast truncates: 0.375
                    // shows 37%.
                    int percent = (int) (progress * 100);
                    cpvDialogConv.setProgress(percent);
                    convNum.setText(percent + "%");
                });
            }
        });
    }

    /**
     * Posts the update task at once; it then repeats itself until stopTime.
     */
    private void startTime() {
        if (mHandler == null) {
            return;
        }
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removing the pending post ends the loop, because each run only continues by reposting
     * itself.
     */
    private void stopTime() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Static accessors read or write the given instance's private fields directly, without
     * touching the player or the dialog.
     */
    public static Handler getHandler(ConvGifActivity activity) {
        return activity.mHandler;
    }

    public static CircularProgressView getCpvDialogConv(ConvGifActivity activity) {
        return activity.cpvDialogConv;
    }

    public static TextView getConvNum(ConvGifActivity activity) {
        return activity.convNum;
    }

    public static Dialog getMyConvDialog(ConvGifActivity activity) {
        return activity.myConvDialog;
    }

    /**
     * Affects only the next startConv; a later move of the frame seek bar replaces the value.
     */
    public static void setFrame(ConvGifActivity activity, int frame) {
        activity.frame = frame;
    }

    public static void setSpeed(ConvGifActivity activity, float speed) {
        activity.speed = speed;
    }

    /**
     * A later prepared callback from the player overwrites the size set here.
     */
    public static void setVideoWidth(ConvGifActivity activity, int width) {
        activity.videoWidth = width;
    }

    public static void setVideoHeight(ConvGifActivity activity, int height) {
        activity.videoHeight = height;
    }

    /**
     * Stops only the time-update task; playback itself keeps going.
     */
    public static void stopTimer(ConvGifActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_gif;
    }

    @Override
    public void initView() {
        ((ActivityConvGifBinding) mDataBinding).a.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvConvGif.setOnClickListener(this);
        convDialog();
    }

    @Override
    public void initData() {
        // With no path, nothing is set up: no player, no handler and no seek-bar listeners.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        ((ActivityConvGifBinding) mDataBinding).d.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean userTrack) {//拖动
                // Maps progress onto 0 to 2 times speed; progress 75 gives 1.5.
                speed = (float) progress / 100 * 2;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((ActivityConvGifBinding) mDataBinding).c.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean userTrack) {//拖动
                // The int cast truncates: progress 50 gives 12 frames, and progress 30 gives 7
                // (from 7.2).
                frame = (int) (24 * ((float) progress / 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofangno);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvConvGif:
                startConv();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.bofangno);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
