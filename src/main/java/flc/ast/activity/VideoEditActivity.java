/*
 * An Android screen that plays one video and offers six editing modes, chosen by the static kind:
 * speed change, joining several clips, trimming, filters, reversing and a text overlay. initData
 * copies the static videoPath into oldPath, starts playback, fills the speed, split, filter and
 * color lists, prepares the trim track and sticker view, then opens the panel that matches kind.
 * Each tab click in onClickCallback hides all panels, shows one, sets kind and restarts playback
 * through setPlayer, which always resets videoPath to oldPath. The save button dispatches on kind
 * to an export routine that hands work to VideoProcessor.editor, EpEditor or RxUtil along with a
 * callback object. Helper classes reach private state through the static accessor methods, and a
 * Handler posts the progress task while the video plays.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.activity.PictureSelectActivity;

import callback.EditorCallback;
import editimpl.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.adapter.SplitAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MySpeedBean;
import flc.ast.databinding.ActivityVideoEditBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import media.DataHolder;
import selectconfig.SelectConfig;
import selector.SelectRequest;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import trackview.ClipVideoListener;
import videoedit.VideoProcessor;

public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements ClipVideoListener {
    /**
     * Posted by startTime and cancelled by stopTime; removeCallbacks matches by instance, so both
     * must use this same field.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 0);
    /**
     * Created only in initData once videoPath is non-empty; while it is null, startTime and
     * stopTime do nothing.
     */
    private Handler mHandler;
    /**
     * Filled by setPlayer from MediaUtil.getDuration; divided by 1000 for the seek bar maximum.
     */
    private long videoLength;

    /**
     * The source file for previews and exports; setPlayer and filterVideo copy it back into
     * videoPath, so each preview or filter starts from this file rather than from an earlier
     * result.
     */
    private String oldPath = "";

    private SpeedAdapter speedAdapter;
    /**
     * Index 2 is the 1.0x entry that initData creates already selected; setSpeed deselects this
     * index before selecting the new one.
     */
    private int oldSpeedPos = 2;
    /**
     * Speed factor handed to changeSpeed on save and returned by getPlaySpeed.
     */
    private float selSpeed = 1f;

    private SplitAdapter splitAdapter;
    /**
     * Paths to merge in the split mode; seeded with the opened video, and splitVideo needs at
     * least two.
     */
    private List<String> listSplit = new ArrayList<>();
    private FilterAdapter filterAdapter;
    /**
     * Index 0 is the entry with an empty filter string, which initData creates selected.
     */
    private int oldFilterPos = 0;

    /**
     * Tracks which of the forward and reverse toggles is active, so clicking the already active
     * one does nothing.
     */
    private boolean isUpend = false;

    /**
     * Static, so it outlives any one instance; values 0 to 6 choose the panel in defEdit and the
     * export in saveVideo, and 0 and 1 behave the same in both.
     */
    public static int kind;
    /**
     * Static path of the file currently previewed or exported; initData returns early when it is
     * empty.
     */
    public static String videoPath = "";
    /**
     * Written and read through the static setVideoWidth, setVideoHeight and getter methods.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Set only by the clip slider callbacks; both still zero means neither slider has moved, and
     * cutVideo refuses to run.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    private ColorAdapter colorAdapter;
    /**
     * Index 0 is #F15858, which initData also applies as the starting sticker text color.
     */
    private int oldColorPos = 0;

    /**
     * The double-checked lock creates the shared SelectConfig only once; resetConfig and
     * pickConfig name that same instance, so the later assignments are the ones in effect when the
     * picker opens.
     */
    private void addVideo() {
        SelectRequest request = new SelectRequest();
        request.activityRef = new WeakReference<>(this);
        if (SelectConfig.instance == null) {
            synchronized (SelectConfig.class) {
                if (SelectConfig.instance == null) {
                    SelectConfig.instance = new SelectConfig(0);
                }
            }
        }
        SelectConfig resetConfig = SelectConfig.instance;
        resetConfig.chooseMode = 3;
        resetConfig.maxSelectNum = 9;
        resetConfig.selectListener = null;
        SelectConfig pickConfig = SelectConfig.instance;
        pickConfig.chooseMode = 2;
        pickConfig.maxSelectNum = 1;
        pickConfig.selectListener = new MediaSelectCallback(this);
        // The picker is launched from the activity held in the request's WeakReference.
        Intent intent = new Intent(request.getActivity(), PictureSelectActivity.class);
        request.getActivity().startActivity(intent);
    }

    /**
     * Resets every tab label to black and hides every panel, including the sticker view; callers
     * then highlight exactly one tab.
     */
    private void clearView() {
        mDataBinding.tvSpeed.setTextColor(Color.BLACK);
        mDataBinding.tvSplit.setTextColor(Color.BLACK);
        mDataBinding.tvCut.setTextColor(Color.BLACK);
        mDataBinding.tvFilter.setTextColor(Color.BLACK);
        mDataBinding.tvUpend.setTextColor(Color.BLACK);
        mDataBinding.tvText.setTextColor(Color.BLACK);

        mDataBinding.rvSpeed.setVisibility(View.GONE);
        mDataBinding.rvSplit.setVisibility(View.GONE);
        mDataBinding.llCut.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.llUpend.setVisibility(View.GONE);
        mDataBinding.llText.setVisibility(View.GONE);
        mDataBinding.stickerView.setVisibility(View.GONE);
    }

    private void cutVideo() {
        // Both fields start at zero and only slider movement changes them.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.whip_desc);
            return;
        }

        VideoProcessor.editor.clipVideo(videoPath, tailorStartTime, tailorEndTime, new ExportToAlbumCallback(this));
    }

    /**
     * Opens the starting panel for kind without touching playback or kind; a value outside 0 to 6
     * leaves the layout unchanged.
     */
    private void defEdit() {
        switch (kind) {
            case 0:
            case 1:
                clearView();
                mDataBinding.tvSpeed.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
                break;
            case 2:
                clearView();
                mDataBinding.tvSplit.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvSplit.setVisibility(View.VISIBLE);
                break;
            case 3:
                clearView();
                mDataBinding.tvCut.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llCut.setVisibility(View.VISIBLE);
                break;
            case 4:
                clearView();
                mDataBinding.tvFilter.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case 5:
                clearView();
                mDataBinding.tvUpend.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llUpend.setVisibility(View.VISIBLE);
                break;
            case 6:
                clearView();
                mDataBinding.tvText.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llText.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resetting to oldPath first keeps filters from stacking: choosing retro after black and white
     * filters the original, not the black and white result.
     */
    private void filterVideo(String filter) {
        videoPath = oldPath;
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addFilter(filter);
        // The output name is made by FileUtil under the /myTemp folder, derived from the source
        // path.
        String filterPath = FileUtil.generateFilePath("/myTemp", ".mp4", videoPath);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(filterPath);
        // DataHolder receives the output path and the number 26; what happens with the result is
        // up to that class.
        EpEditor.exec(epVideo, outputOption, new DataHolder(this, filterPath, 26, false));
    }

    private void saveVideo() {
        // Kinds 4 and 5 both export through saveProcessedVideo(). Kind 6 also has its own branch here.
        switch (kind) {
            case 0:
            case 1:
                speedVideo();
                break;
            case 2:
                splitVideo();
                break;
            case 3:
                cutVideo();
                break;
            case 4:
            case 5:
                saveProcessedVideo();
                break;
            case 6:
                // The help box is hidden first and the task with argument 1 runs 500 ms later on a
                // fresh Handler, giving the sticker view time to redraw without it.
                mDataBinding.stickerView.setShowHelpBox(false);
                new Handler().postDelayed(new ProgressUpdateTask(this, 1), 500);
                break;
        }
    }

    /**
     * Resets the trim labels to the whole clip and puts the track view in clip mode; registering
     * this activity routes slider moves to clipLeftSliderChange and clipRightSliderChange.
     */
    private void setCut() {
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(videoLength));

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(videoLength, videoLength, videoPath);
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#015DFD"));
        mDataBinding.trackView.setClipVideoListener(this);
    }

    /**
     * Called on every tab switch, so any filtered or reversed preview is dropped in favour of
     * oldPath; seekTo(1) shows the first frame before playback starts.
     */
    private void setPlayer() {
        videoPath = oldPath;
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // Seek bar works in whole seconds: a 95 000 duration gives a maximum of 95.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 7));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_ksp_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Moves the selection mark from the old row to the new one and refreshes both rows, then
     * reloads the video so the prepared listener with argument 1 applies the chosen speed.
     */
    private void setSpeed(int pos) {
        speedAdapter.getItem(oldSpeedPos).setSel(false);
        speedAdapter.notifyItemChanged(oldSpeedPos);
        oldSpeedPos = pos;
        speedAdapter.getItem(oldSpeedPos).setSel(true);
        speedAdapter.notifyItemChanged(oldSpeedPos);

        // Read after the index update, so it is the speed of the newly chosen row.
        selSpeed = speedAdapter.getItem(oldSpeedPos).getSpeed();

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 1));
    }

    /**
     * VideoView holds a single prepared listener, so the one set here (argument 0) is replaced
     * whenever setSpeed installs the argument 1 listener.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 0));
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutSizeListener(this));
    }

    private void speedVideo() {
        // Reads oldPath rather than videoPath, so the speed change applies to the unedited source.
        VideoProcessor.editor.changeSpeed(oldPath, selSpeed, new ExportToHomeCallback(this));
    }

    private void splitVideo() {
        // Merging needs at least two clips; one clip only shows a message.
        if (listSplit.size() < 2) {
            ToastUtils.showShort(R.string.less_few);
            return;
        }

        VideoProcessor.editor.mergeVideos(listSplit, new ExportToGalleryCallback(this));
    }

    private void startTime() {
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

    private void textVideo() {
        RxUtil.create(new WatermarkDrawCallback(this));
    }

    /**
     * selectedIndex becomes the list size, one past the last item: three paths give 3.
     */
    private void updateSplit() {
        splitAdapter.setList(listSplit);
        splitAdapter.selectedIndex = listSplit.size();
    }

    /**
     * Reverses the current videoPath into a new work-folder file; EditorCallback receives the
     * editor, a MediaSelectCallback, the target path and the number 6.
     */
    private void upendVideo() {
        VideoEditor editor = VideoProcessor.editor;
        MediaSelectCallback callback = new MediaSelectCallback(this);
        String reversePath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.reverse(videoPath, reversePath, true, true, new EditorCallback(editor, callback, reversePath, 6));
    }

    /**
     * These static methods give helper classes access to private fields and methods of a given
     * instance.
     */
    public static Handler getHandler(VideoEditActivity activity) {
        return activity.mHandler;
    }

    public static void addTextOverlay(VideoEditActivity activity) {
        activity.textVideo();
    }

    public static void startTimer(VideoEditActivity activity) {
        activity.startTime();
    }

    public static void stopTimer(VideoEditActivity activity) {
        activity.stopTime();
    }

    public static List<String> getListSplit(VideoEditActivity activity) {
        return activity.listSplit;
    }

    public static void refreshSplitList(VideoEditActivity activity) {
        activity.updateSplit();
    }

    public static void setVideoWidth(VideoEditActivity activity, int width) {
        activity.videoWidth = width;
    }

    public static void setVideoHeight(VideoEditActivity activity, int height) {
        activity.videoHeight = height;
    }

    public static int getVideoWidth(VideoEditActivity activity) {
        return activity.videoWidth;
    }

    public static int getVideoHeight(VideoEditActivity activity) {
        return activity.videoHeight;
    }

    public static float getPlaySpeed(VideoEditActivity activity) {
        return activity.selSpeed;
    }

    /**
     * Supplies the layout resource id for this screen's binding.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    /**
     * Every tab and button routes to onClickCallback and every list to onItemClickCallback, which
     * tells the lists apart by adapter identity.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 18));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSpeed.setOnClickListener(this);
        mDataBinding.tvSplit.setOnClickListener(this);
        mDataBinding.tvCut.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvUpend.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.tvForward.setOnClickListener(this);
        mDataBinding.tvReverse.setOnClickListener(this);

        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        speedAdapter = new SpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(this);

        mDataBinding.rvSplit.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        splitAdapter = new SplitAdapter();
        mDataBinding.rvSplit.setAdapter(splitAdapter);
        // Registering these child ids makes taps on the delete and add views reported; the split
        // branch of onItemClickCallback switches on them.
        splitAdapter.addChildClickViewIds(R.id.iv_to_del_video, R.id.tv_to_add_video);
        splitAdapter.setOnItemClickListener(this);
        splitAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no path the method ends here, leaving mHandler null and every list empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        oldPath = videoPath;
        // Must exist before setPlayer, whose startTime call posts on it.
        mHandler = new Handler();

        setPlayer();

        List<MySpeedBean> speedBeans = new ArrayList<>();
        speedBeans.add(new MySpeedBean("0.5x", 0.5f, false));
        speedBeans.add(new MySpeedBean("0.75x", 0.75f, false));
        speedBeans.add(new MySpeedBean("1.0x", 1.0f, true));
        speedBeans.add(new MySpeedBean("1.5x", 1.5f, false));
        speedBeans.add(new MySpeedBean("2.0x", 2.0f, false));
        speedBeans.add(new MySpeedBean("2.5x", 2.5f, false));
        speedBeans.add(new MySpeedBean("3.0x", 3.0f, false));
        speedAdapter.setList(speedBeans);

        // The opened video is the first clip in the merge list.
        listSplit.add(videoPath);
        updateSplit();

        setCut();

        List<MyFilterBean> filterBeans = new ArrayList<>();
        // The first entry has an empty filter string; picking position 0 replays the original
        // instead of running EpEditor.
        filterBeans.add(new MyFilterBean("", getString(R.string._special_brightness), "#00000000", true));
        // These strings are ffmpeg filter expressions passed to EpVideo.addFilter; this entry and
        // the picture greyish one share the same expression with different labels and tints.
        filterBeans.add(new MyFilterBean("lutyuv='u=128:v=128'", getString(R.string.black_and_white), "#80323333", false));
        filterBeans.add(new MyFilterBean("hue='h=60:s=-3'", getString(R.string.retro), "#80C376F3", false));
        filterBeans.add(new MyFilterBean("lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", getString(R.string.brightness_reversal), "#806F7171", false));
        filterBeans.add(new MyFilterBean("lutyuv=y=negval", getString(R.string.negative_film), "#80505151", false));
        filterBeans.add(new MyFilterBean("lutyuv='u=128:v=128'", getString(R.string.picture_greyish), "#80999999", false));
        filterBeans.add(new MyFilterBean("lutyuv='y=2*val'", getString(R.string.exposure), "#80513232", false));
        filterBeans.add(new MyFilterBean("unsharp", getString(R.string.picture_blur), "#80787A7A", false));
        filterAdapter.setList(filterBeans);

        List<MyColorBean> colorBeans = new ArrayList<>();
        colorBeans.add(new MyColorBean("#F15858", true));
        colorBeans.add(new MyColorBean("#FE741C", false));
        colorBeans.add(new MyColorBean("#FFE55A", false));
        colorBeans.add(new MyColorBean("#8BFF86", false));
        colorBeans.add(new MyColorBean("#40EDD4", false));
        colorBeans.add(new MyColorBean("#5BC3F2", false));
        colorBeans.add(new MyColorBean("#C67EFF", false));
        colorBeans.add(new MyColorBean("#000000", false));
        colorAdapter.setList(colorBeans);

        // Matches colorBeans entry 0 and oldColorPos 0 so the shown selection and the real color
        // agree.
        mDataBinding.stickerView.setTextColor(Color.parseColor("#F15858"));
        mDataBinding.etText.addTextChangedListener(new TitleSyncWatcher(this));

        // Runs after setPlayer has set the video path, then defEdit opens the panel for the launch
        // kind.
        setSticker();
        defEdit();
    }

    /**
     * Each tab case clears the panels, highlights itself, sets kind and restarts playback from
     * oldPath.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_ksp_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_ksp_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvSpeed:
                clearView();
                mDataBinding.tvSpeed.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
                // The tab sets 1; kind is 0 only when it arrives that way before launch.
                kind = 1;
                setPlayer();
                // Opening the tab always resets the speed to the 1.0x row, so selSpeed returns to
                // 1.
                setSpeed(2);
                break;
            case R.id.tvSplit:
                clearView();
                mDataBinding.tvSplit.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvSplit.setVisibility(View.VISIBLE);
                kind = 2;
                setPlayer();
                break;
            case R.id.tvCut:
                clearView();
                mDataBinding.tvCut.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llCut.setVisibility(View.VISIBLE);
                kind = 3;
                setPlayer();
                setCut();
                break;
            case R.id.tvFilter:
                clearView();
                mDataBinding.tvFilter.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                kind = 4;

                // Re-entering the filter tab moves the selection back to the no-filter row,
                // matching the unfiltered replay below.
                filterAdapter.getItem(oldFilterPos).setSel(false);
                filterAdapter.notifyItemChanged(oldFilterPos);
                oldFilterPos = 0;
                filterAdapter.getItem(oldFilterPos).setSel(true);
                filterAdapter.notifyItemChanged(oldFilterPos);

                setPlayer();
                break;
            case R.id.tvUpend:
                clearView();
                mDataBinding.tvUpend.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llUpend.setVisibility(View.VISIBLE);
                kind = 5;

                // Entering the reverse tab resets the toggle to forward; no reversal runs until
                // the reverse button is pressed.
                isUpend = false;
                mDataBinding.tvForward.setTextColor(Color.BLACK);
                mDataBinding.tvReverse.setTextColor(Color.WHITE);
                mDataBinding.tvForward.setBackgroundResource(R.drawable.shape_voice_text_check_bg);
                mDataBinding.tvReverse.setBackgroundResource(R.drawable.shape_voice_text_no_check_bg);

                setPlayer();
                break;
            case R.id.tvText:
                clearView();
                mDataBinding.tvText.setTextColor(Color.parseColor("#015DFD"));
                mDataBinding.llText.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                kind = 6;

                // Clears any earlier overlay text each time the text tab opens.
                mDataBinding.etText.setText("");
                setPlayer();
                break;
            case R.id.tvSave:
                saveVideo();
                break;
            case R.id.tvForward:
                // Switching back to forward just replays oldPath, discarding the reversed preview.
                if (isUpend) {
                    isUpend = false;
                    mDataBinding.tvForward.setTextColor(Color.BLACK);
                    mDataBinding.tvReverse.setTextColor(Color.WHITE);
                    mDataBinding.tvForward.setBackgroundResource(R.drawable.shape_voice_text_check_bg);
                    mDataBinding.tvReverse.setBackgroundResource(R.drawable.shape_voice_text_no_check_bg);

                    setPlayer();
                }
                break;
            case R.id.tvReverse:
                // Reversal runs only on a change from forward to reverse, so repeated clicks start
                // no new job.
                if (!isUpend) {
                    isUpend = true;
                    mDataBinding.tvForward.setTextColor(Color.WHITE);
                    mDataBinding.tvReverse.setTextColor(Color.BLACK);
                    mDataBinding.tvForward.setBackgroundResource(R.drawable.shape_voice_text_no_check_bg);
                    mDataBinding.tvReverse.setBackgroundResource(R.drawable.shape_voice_text_check_bg);

                    upendVideo();
                }
                break;
        }
    }

    /**
     * Shows the filtering dialog, then runs SaveVideoCallback through RxUtil for kinds 4 and 5.
     */
    private void saveProcessedVideo() {
        showDialog(getString(R.string.filtering));
        RxUtil.create(new SaveVideoCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter == speedAdapter) {
            setSpeed(pos);
        } else if (adapter == splitAdapter) {
            switch (view.getId()) {
                case R.id.iv_to_del_video:
                    // At least one clip must stay in the list, so deleting the last one only shows
                    // a message.
                    if (listSplit.size() == 1) {
                        ToastUtils.showShort(R.string.add_desc);
                        return;
                    }
                    // Removes by value: with [a, b, a], deleting position 2 removes the first a at
                    // index 0.
                    listSplit.remove(splitAdapter.getItem(pos));
                    updateSplit();
                    // The first remaining clip becomes the new source for previews and exports.
                    oldPath = listSplit.get(0);
                    setPlayer();
                    break;
                case R.id.tv_to_add_video:
                    addVideo();
                    break;
            }
        } else if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).setSel(false);
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = pos;
            filterAdapter.getItem(oldFilterPos).setSel(true);
            filterAdapter.notifyItemChanged(oldFilterPos);

            // Position 0 is the no-filter row, so the original plays instead of running a filter.
            if (pos == 0) {
                setPlayer();
            } else {
                filterVideo(filterAdapter.getItem(pos).getFilter());
            }
        } else if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).setSel(false);
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = pos;
            colorAdapter.getItem(oldColorPos).setSel(true);
            colorAdapter.notifyItemChanged(oldColorPos);

            // The sticker text takes the chosen row's color at once.
            mDataBinding.stickerView.setTextColor(Color.parseColor(colorAdapter.getItem(pos).getColor()));
        }
    }

    /**
     * Either slider reports the whole range, so both callbacks update start and end together and
     * refresh the two labels.
     */
    @Override
    public void clipLeftSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;

        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    @Override
    public void clipRightSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;

        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    /**
     * Split and crop callbacks are required by ClipVideoListener but do nothing here, since setCut
     * puts the track view in clip mode.
     */
    @Override
    public void splitFirstSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
    }

    @Override
    public void splitSecondSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
    }

    @Override
    public void cropFirstLeftSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
    }

    @Override
    public void cropFirstRightSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
    }

    @Override
    public void cropSecondLeftSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
    }

    @Override
    public void cropSecondRightSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime) {
    }

    /**
     * Pausing, showing the play icon and cancelling the progress task keep the screen consistent
     * when it stops; playback is not resumed on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_ksp_play);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
