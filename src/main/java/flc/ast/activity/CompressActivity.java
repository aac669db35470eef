/*
 * Plays one video from the static videoPath and builds a compressed copy with a chosen resolution
 * scale and bitrate. Playback and a handler-driven time updater start together in setPlayer and
 * stop together on pause or onStop. The static accessors let helper objects given this activity,
 * such as the media info callback and the seek bar listeners, read and set its private fields.
 * saveVideo then reads width, height, scale and bitrate to call EpEditor.videoCompress, and the
 * on-screen size estimate is the original size multiplied by both scale factors.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import editimpl.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompressBinding;

import callback.EditorCallback;
import videoedit.VideoProcessor;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class CompressActivity extends BaseAc<ActivityCompressBinding>
{
    /**
     * Static, so it must be set before the screen opens; the static block starts it as an empty
     * string, and initData does nothing when it is empty.
     */
    public static String            videoPath;
    private       Handler           mHandler;
    private       long              videoLength;
    private       int               videoWidth;
    private       int               videoHeight;
    /**
     * 视频文件大小
     */
    private       long              mVideoSize;
    /**
     * Target bitrate passed to videoCompress; it is kept apart from mOriVideoBitrate, which this
     * class only stores and returns.
     */
    private       int               mVideoBitrate;
    private       int               mOriVideoBitrate;
    /**
     * 分辨率缩放系数
     */
    private       float             mResolutionScale = 1.0f;
    /**
     * 数据量缩放系数
     */
    private       float             mBitrateScale    = 1.0f;
    private       MediaMetadataInfo mMetadataInfo;
    
    static
    {
        videoPath = "";
    }
    
    public static Handler getHandler(CompressActivity activity)
    {
        return activity.mHandler;
    }
    
    public static MediaMetadataInfo getMetadataInfo(CompressActivity activity)
    {
        return activity.mMetadataInfo;
    }
    
    public static int getOriVideoBitrate(CompressActivity activity)
    {
        return activity.mOriVideoBitrate;
    }
    
    public static float getResolutionScale(CompressActivity activity)
    {
        return activity.mResolutionScale;
    }
    
    public static long getVideoSize(CompressActivity activity)
    {
        return activity.mVideoSize;
    }
    
    public static void setBitrateScale(CompressActivity activity, float mBitrateScale)
    {
        activity.mBitrateScale = mBitrateScale;
    }
    
    public static void setMetadataInfo(CompressActivity activity, MediaMetadataInfo mMetadataInfo)
    {
        activity.mMetadataInfo = mMetadataInfo;
    }
    
    public static void setOriVideoBitrate(CompressActivity activity, int mOriVideoBitrate)
    {
        activity.mOriVideoBitrate = mOriVideoBitrate;
    }
    
    public static void setResolutionScale(CompressActivity activity, float mResolutionScale)
    {
        activity.mResolutionScale = mResolutionScale;
    }
    
    public static void setVideoBitrate(CompressActivity activity, int mVideoBitrate)
    {
        activity.mVideoBitrate = mVideoBitrate;
    }
    
    public static void setVideoSize(CompressActivity activity, long mVideoSize)
    {
        activity.mVideoSize = mVideoSize;
    }
    
    public static void setVideoHeight(CompressActivity activity, int videoHeight)
    {
        activity.videoHeight = videoHeight;
    }
    
    public static void setVideoWidth(CompressActivity activity, int videoWidth)
    {
        activity.videoWidth = videoWidth;
    }
    
    public static void stopTimer(CompressActivity activity)
    {
        activity.stopTime();
    }
    
    public static void updateCompressFileSizeOf(CompressActivity activity)
    {
        activity.updateCompressFileSize();
    }
    
    @Override
    public int onCreate()
    {
        return R.layout.activity_compress;
    }
    
    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityCompressBinding) mDataBinding).a);
        ((ActivityCompressBinding) mDataBinding).b.setOnClickListener(new FinishClickListener(
                this, 1));
        mDataBinding.ivPlay.setOnClickListener(this);
        ((ActivityCompressBinding) mDataBinding).m.setOnClickListener(this);
    }
    
    @Override
    public void initData()
    {
        // TextUtils.isEmpty also covers null, so a missing path skips player setup, media info
        // loading and seek bar setup.
        if ( TextUtils.isEmpty(videoPath) ) return;
        setPlayer();
        mDataBinding.videoView.setOnPreparedListener(new VideoSizeListener(
                this, 0));
        // Media info is read by a callback holding this activity; both seek bars below then start
        // at their maximum of 90, each paired with a 100% label.
        RxUtil.create(new MediaInfoCallback(this));
        ((ActivityCompressBinding) mDataBinding).j.setText("100%");
        ((ActivityCompressBinding) mDataBinding).e.setMax(90);
        ((ActivityCompressBinding) mDataBinding).e.setProgress(90);
        ((ActivityCompressBinding) mDataBinding).e.setOnSeekBarChangeListener(
                new ProgressSeekListener(this, 0));
        ((ActivityCompressBinding) mDataBinding).g.setText("100%");
        ((ActivityCompressBinding) mDataBinding).d.setMax(90);
        ((ActivityCompressBinding) mDataBinding).d.setProgress(90);
        ((ActivityCompressBinding) mDataBinding).d.setOnSeekBarChangeListener(
                new ProgressSeekListener(this, 1));
    }
    
    @Override
    public void onClickCallback(View view)
    {
        switch ( view.getId() )
        {
            case R.id.ivPlay:
                // Toggles playback: a playing video is paused and its timer removed, otherwise
                // playback and the timer resume; the icon is set to match the new state.
                if ( mDataBinding.videoView.isPlaying() )
                {
                    mDataBinding.ivPlay.setImageResource(
                            R.drawable.ic_paused);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
                else
                {
                    mDataBinding.ivPlay.setImageResource(
                            R.drawable.ic_playing);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.activity_compress_m:
                saveVideo();
                break;
        }
    }
    
    @Override
    public void onStop()
    {
        // Leaving the screen pauses playback and removes any pending time update while the
        // activity is stopped.
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
        mDataBinding.videoView.pause();
        stopTime();
    }
    
    private void saveVideo()
    {
        // Both sides are scaled and truncated to int; for example 1920x1080 at scale 0.5 gives
        // 960x540.
        int targetWidth = (int) (videoWidth * mResolutionScale);
        int targetHeight = (int) (videoHeight * mResolutionScale);
        VideoEditor editor = VideoProcessor.editor;
        CompressListener listener = new CompressListener(this);
        // The output path is generated from the source path, and the same outPath goes to both
        // videoCompress and the EditorCallback wrapping CompressListener.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.videoCompress(videoPath, outPath, targetWidth, targetHeight, mVideoBitrate,
                new EditorCallback(editor, listener, outPath, 6));
    }
    
    private void setPlayer()
    {
        // mHandler is assigned only here; until setPlayer runs, startTime and stopTime do
        // nothing.
        mHandler = new Handler();
        // The seek bar max below is this duration divided by 1000, so 125000 gives a max of 125.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax(
                (int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(
                new PlaybackCompletionListener(this, 0));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_playing);
        mDataBinding.videoView.start();
        startTime();
    }
    
    /**
     * 更新时间
     */
    private void startTime()
    {
        if ( mHandler == null ) return;
        mHandler.post(mTaskUpdateTime);
    }
    
    private void stopTime()
    {
        if ( mHandler == null ) return;
        // removeCallbacks drops only queued posts of this same Runnable instance, which is why
        // mTaskUpdateTime is a single final field.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
    
    /**
     * Initialized during construction, so it exists before setPlayer first posts it.
     */
    private final Runnable mTaskUpdateTime = new ActivityRunnable(this, 1);
    
    private void updateCompressFileSize()
    {
        // The product is a float truncated to long; for example 10,000,000 bytes at scales 0.5 and
        // 0.8 gives 4,000,000 bytes, shown with two decimals in a unit chosen by
        // byte2FitMemorySize.
        String size = ConvertUtils.byte2FitMemorySize((long) (mVideoSize * mResolutionScale * mBitrateScale), 2);
        // Label and size get separate font colors and are parsed by Html.fromHtml for the text
        // view.
        String sizeHtml = "<font color='#828282'>" + getString(R.string.comp_size_after) + "</font> " + "<font color='#2A55F1'>" + size + "</font>";
        ((ActivityCompressBinding) mDataBinding).l.setText(Html.fromHtml(sizeHtml));
    }
}
