/*
 * Lets the user preview the video at the static videoPath and convert it into a new file with a
 * chosen container, scale factor and bitrate. initView builds five bottom picker dialogs and one
 * non-cancelable progress dialog, and registers this activity as the click listener for every
 * control, so onClickCallback is the single dispatch point for playback, picker choices and the
 * convert button. Each picker writes its choice into a sel* string as soon as an option is tapped,
 * and copies it to its summary label on Done. On convert, getFbl and getMl turn those strings into
 * numbers, and startConv passes them with the new name to EpEditor.videoCompress. Static accessors
 * expose private state to code outside the class, and the playback time updater runs only between
 * startTime and stopTime.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import callback.EditorCallback;
import editimpl.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvFormatBinding;
import videoedit.VideoProcessor;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CircularProgressView;

public class ConvFormatActivity extends BaseAc<ActivityConvFormatBinding> {

    /**
     * Public and static so it can be set from outside before the screen opens. While it is empty,
     * initData and onClickCallback return at once, so no player, handler or conversion is ever set
     * up.
     */
    public static String videoPath = "";
    /**
     * Read by MediaUtil.getDuration and treated as milliseconds: setPlayer divides it by 1000 for
     * the seek bar.
     */
    private long videoLength;
    /**
     * Each dialog is built once in initView and is afterwards only shown and dismissed, so its
     * child views stay valid for the activity's lifetime.
     */
    private Dialog myFormatDialog;//转格式
    private Dialog myRenameDialog;//重命名
    private Dialog myFblDialog;//分辨率
    private Dialog myMlDialog;//码率
    private Dialog myZlDialog;//帧率
    private Dialog myConvDialog;//转换
    /**
     * Resolution option labels and their check images. The n-th fblSel image belongs to the n-th
     * option in the order 2K, 1080P, 720P, 540P, 480P, as the click cases pair them.
     */
    private TextView fbl2K;
    private TextView fbl1080P;
    private TextView fbl720P;
    private TextView fbl540P;
    private TextView fbl480P;
    private ImageView fblSel1;
    private ImageView fblSel2;
    private ImageView fblSel3;
    private ImageView fblSel4;
    private ImageView fblSel5;

    /**
     * Used unchanged as the output file's extension in startConv. It changes the moment an option
     * is tapped, not when Done is pressed.
     */
    private String selFormat = "mp4";//格式
    private TextView formatMp4;
    private TextView formatAvi;
    private TextView formatMkv;
    private TextView format3gp;
    private TextView formatMov;
    private ImageView formatSel1;
    private ImageView formatSel2;
    private ImageView formatSel3;
    private ImageView formatSel4;
    private ImageView formatSel5;

    /**
     * Output base name. It stays empty until the rename dialog's Done stores non-empty text, and
     * the convert button refuses to run while it is empty.
     */
    private String newName = "";//名称
    private EditText dialogRename;

    /**
     * The getFbl method maps this string to a scale factor, so its values must match the strings
     * compared there.
     */
    private String selFbl = "1080P";//分辨率
    /**
     * The getMl method maps this string to a fraction of mOriVideoBitrate; its values must match
     * the strings compared there.
     */
    private String selMl = "2000kbps";//码率
    private TextView ml250;
    private TextView ml2000;
    private TextView ml5000;
    private TextView ml8000;
    private ImageView mlSel1;
    private ImageView mlSel2;
    private ImageView mlSel3;
    private ImageView mlSel4;

    /**
     * Frame-rate choice, which is shown on the llZl label.
     */
    private String selZl = "50fps";//帧率
    private TextView zl80;
    private TextView zl50;
    private TextView zl40;
    private TextView zl30;
    private ImageView zlSel1;
    private ImageView zlSel2;
    private ImageView zlSel3;
    private ImageView zlSel4;

    /**
     * Progress ring and percent text of the conversion dialog; startConv resets them to 0 and "0%"
     * before showing it.
     */
    private CircularProgressView cpvDialogConv;
    private TextView convNum;

    /**
     * Created in setPlayer and null until then.
     */
    private Handler mHandler;
    /**
     * A single final instance, so removeCallbacks in stopTime matches exactly what startTime
     * posted.
     */
    private final Runnable mTaskUpdateTime = new ActivityRunnable(this, 2);

    /**
     * This private field is written only through setOriVideoBitrate. While it is still 0, getMl
     * returns 0 whatever bitrate option is chosen.
     */
    private int mOriVideoBitrate;//视频原码率

    /**
     * Each static accessor takes the activity explicitly and hands private state to code outside
     * the class.
     */
    public static Handler getHandler(ConvFormatActivity activity) {
        return activity.mHandler;
    }

    public static void setOriVideoBitrate(ConvFormatActivity activity, int bitrate) {
        activity.mOriVideoBitrate = bitrate;
    }

    public static CircularProgressView getCpvDialogConv(ConvFormatActivity activity) {
        return activity.cpvDialogConv;
    }

    public static TextView getConvNum(ConvFormatActivity activity) {
        return activity.convNum;
    }

    public static Dialog getMyConvDialog(ConvFormatActivity activity) {
        return activity.myConvDialog;
    }

    public static String getNewName(ConvFormatActivity activity) {
        return activity.newName;
    }

    public static String getSelFormat(ConvFormatActivity activity) {
        return activity.selFormat;
    }

    /**
     * Has the same effect as the pause path: it removes the pending time updater.
     */
    public static void stopTimer(ConvFormatActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_format;
    }

    @Override
    public void initView() {
        // Every control, including the dialog children wired in the builders below, sends its
        // clicks to this activity, which handles them by view id in onClickCallback.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new FinishClickListener(this, 2));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.llFormat.setOnClickListener(this);
        mDataBinding.llRename.setOnClickListener(this);
        mDataBinding.llfbl.setOnClickListener(this);
        mDataBinding.llMl.setOnClickListener(this);
        mDataBinding.llZl.setOnClickListener(this);
        mDataBinding.convBtn.setOnClickListener(this);
        // The builders run here so that the dialog and child-view fields that onClickCallback
        // dereferences exist before any click arrives.
        formatDialog();
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
        convDialog();
    }

    /**
     * Builds the centered progress dialog that startConv shows. Its ring and percent text are kept
     * in fields for the accessors.
     */
    private void convDialog() {
        myConvDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(inflate);
        // Not cancelable, so neither the back key nor a tap outside can close it while a
        // conversion runs.
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width; for example, 1080 px gives 864 px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        cpvDialogConv = inflate.findViewById(R.id.cpvDialogConv);
        convNum = inflate.findViewById(R.id.convNum);
    }

    /**
     * Builds the bottom frame-rate picker. It uses the same window setup as the other pickers, but
     * has its own tvCancel4 and tvDone4 ids so onClickCallback can tell which dialog's buttons
     * were pressed.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(inflate);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel4);
        TextView tvDone = inflate.findViewById(R.id.tvDone4);
        zl80 = inflate.findViewById(R.id.zl80);
        zl50 = inflate.findViewById(R.id.zl50);
        zl40 = inflate.findViewById(R.id.zl40);
        zl30 = inflate.findViewById(R.id.zl30);
        zlSel1 = inflate.findViewById(R.id.zlSel1);
        zlSel2 = inflate.findViewById(R.id.zlSel2);
        zlSel3 = inflate.findViewById(R.id.zlSel3);
        zlSel4 = inflate.findViewById(R.id.zlSel4);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        zl80.setOnClickListener(this);
        zl50.setOnClickListener(this);
        zl40.setOnClickListener(this);
        zl30.setOnClickListener(this);
    }

    /**
     * Builds the bottom bitrate picker, with the buttons tvCancel3 and tvDone3 and four options
     * that map to the selMl strings.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(inflate);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel3);
        TextView tvDone = inflate.findViewById(R.id.tvDone3);
        ml250 = inflate.findViewById(R.id.ml250);
        ml2000 = inflate.findViewById(R.id.ml2000);
        ml5000 = inflate.findViewById(R.id.ml5000);
        ml8000 = inflate.findViewById(R.id.ml8000);
        mlSel1 = inflate.findViewById(R.id.mlSel1);
        mlSel2 = inflate.findViewById(R.id.mlSel2);
        mlSel3 = inflate.findViewById(R.id.mlSel3);
        mlSel4 = inflate.findViewById(R.id.mlSel4);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        ml250.setOnClickListener(this);
        ml2000.setOnClickListener(this);
        ml5000.setOnClickListener(this);
        ml8000.setOnClickListener(this);
    }

    /**
     * Builds the bottom resolution picker, with the buttons tvCancel2 and tvDone2 and five
     * options.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(inflate);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel2);
        TextView tvDone = inflate.findViewById(R.id.tvDone2);
        fbl2K = inflate.findViewById(R.id.fbl2K);
        fbl1080P = inflate.findViewById(R.id.fbl1080P);
        fbl720P = inflate.findViewById(R.id.fbl720P);
        fbl540P = inflate.findViewById(R.id.fbl540P);
        fbl480P = inflate.findViewById(R.id.fbl480P);
        fblSel1 = inflate.findViewById(R.id.fblSel1);
        fblSel2 = inflate.findViewById(R.id.fblSel2);
        fblSel3 = inflate.findViewById(R.id.fblSel3);
        fblSel4 = inflate.findViewById(R.id.fblSel4);
        fblSel5 = inflate.findViewById(R.id.fblSel5);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        fbl2K.setOnClickListener(this);
        fbl1080P.setOnClickListener(this);
        fbl720P.setOnClickListener(this);
        fbl540P.setOnClickListener(this);
        fbl480P.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog. It has no option views, only the text field that tvDone1 reads.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel1);
        TextView tvDone = inflate.findViewById(R.id.tvDone1);
        dialogRename = inflate.findViewById(R.id.dialogRename);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
    }

    /**
     * Builds the bottom container picker, with the buttons tvCancel and tvDone and five format
     * options.
     */
    private void formatDialog() {
        myFormatDialog = new Dialog(mContext, R.style.registerDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format, null);
        myFormatDialog.setContentView(inflate);
        Window window = myFormatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 90% of the screen width, so 1080 px gives 972 px. With BOTTOM gravity, y lifts the
        // window 50 px above the bottom edge.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvDone = inflate.findViewById(R.id.tvDone);
        formatMp4 = inflate.findViewById(R.id.formatMp4);
        formatAvi = inflate.findViewById(R.id.formatAvi);
        formatMkv = inflate.findViewById(R.id.formatMkv);
        format3gp = inflate.findViewById(R.id.format3gp);
        formatMov = inflate.findViewById(R.id.formatMov);
        formatSel1 = inflate.findViewById(R.id.formatSel1);
        formatSel2 = inflate.findViewById(R.id.formatSel2);
        formatSel3 = inflate.findViewById(R.id.formatSel3);
        formatSel4 = inflate.findViewById(R.id.formatSel4);
        formatSel5 = inflate.findViewById(R.id.formatSel5);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        formatMkv.setOnClickListener(this);
        formatMp4.setOnClickListener(this);
        formatAvi.setOnClickListener(this);
        format3gp.setOnClickListener(this);
        formatMov.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a source there is nothing to play or probe, so the labels keep their layout text
        // and the player is never started.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        // The labels show the defaults from the field initializers until a picker's Done replaces
        // them. The rename label shows a fixed string because newName is still empty.
        mDataBinding.llFormat.setText(selFormat);
        mDataBinding.llRename.setText(getString(R.string.conv_default));
        mDataBinding.llfbl.setText(selFbl);
        mDataBinding.llMl.setText(selMl);
        mDataBinding.llZl.setText(selZl);
        // Runs BitrateCallback through RxUtil. The bitrate that getMl scales is whatever has
        // reached mOriVideoBitrate by the time convert is tapped.
        RxUtil.create(new BitrateCallback(this));
    }

    private void setPlayer() {
        // startTime and stopTime both use this handler; stopTime does nothing before setPlayer
        // runs.
        mHandler = new Handler();
        // For a duration of 95,400 the seek bar max becomes 95, and the total time label gets
        // TimeUtil.getMmss of the full value.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions at 1 ms before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        // Shows the pause icon because playback starts at once. The ivPlay case decides by
        // isPlaying, not by this icon.
        mDataBinding.ivPlay.setImageResource(R.drawable.video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Hides all five check images and gives every label the unselected color, so the case that
     * called it can then mark exactly one option.
     */
    private void clearViewFormat() {
        formatSel1.setVisibility(View.GONE);
        formatSel2.setVisibility(View.GONE);
        formatSel3.setVisibility(View.GONE);
        formatSel4.setVisibility(View.GONE);
        formatSel5.setVisibility(View.GONE);
        formatMkv.setTextColor(Color.parseColor("#50000000"));
        formatMp4.setTextColor(Color.parseColor("#50000000"));
        formatAvi.setTextColor(Color.parseColor("#50000000"));
        format3gp.setTextColor(Color.parseColor("#50000000"));
        formatMov.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Resets the resolution picker the same way, before one option is marked.
     */
    private void clearViewFbl() {
        fblSel1.setVisibility(View.GONE);
        fblSel2.setVisibility(View.GONE);
        fblSel3.setVisibility(View.GONE);
        fblSel4.setVisibility(View.GONE);
        fblSel5.setVisibility(View.GONE);
        fbl2K.setTextColor(Color.parseColor("#50000000"));
        fbl1080P.setTextColor(Color.parseColor("#50000000"));
        fbl720P.setTextColor(Color.parseColor("#50000000"));
        fbl540P.setTextColor(Color.parseColor("#50000000"));
        fbl480P.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Resets all four bitrate options before one is marked.
     */
    private void clearViewMl() {
        mlSel1.setVisibility(View.GONE);
        mlSel2.setVisibility(View.GONE);
        mlSel3.setVisibility(View.GONE);
        mlSel4.setVisibility(View.GONE);
        ml250.setTextColor(Color.parseColor("#50000000"));
        ml2000.setTextColor(Color.parseColor("#50000000"));
        ml5000.setTextColor(Color.parseColor("#50000000"));
        ml8000.setTextColor(Color.parseColor("#50000000"));
    }

    /**
     * Resets all four frame-rate options before one is marked.
     */
    private void clearViewZl() {
        zlSel1.setVisibility(View.GONE);
        zlSel2.setVisibility(View.GONE);
        zlSel3.setVisibility(View.GONE);
        zlSel4.setVisibility(View.GONE);
        zl80.setTextColor(Color.parseColor("#50000000"));
        zl50.setTextColor(Color.parseColor("#50000000"));
        zl40.setTextColor(Color.parseColor("#50000000"));
        zl30.setTextColor(Color.parseColor("#50000000"));
    }

    @Override
    public void onClickCallback(View v) {
        // With no source, every click is ignored, including dialog buttons, the play toggle and
        // convert.
        if (TextUtils.isEmpty(videoPath)) return;
        switch (v.getId()) {
            case R.id.ivPlay:
                // Toggles on the actual player state. Pausing also stops the time updater, and
                // resuming restarts it.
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
            case R.id.llFormat:
                myFormatDialog.show();
                break;
            case R.id.llRename:
                // Pre-fills the field with the source's file name without its extension each time
                // the dialog opens, so earlier unconfirmed edits are discarded.
                dialogRename.setText(FileUtils.getFileNameNoExtension(videoPath));
                myRenameDialog.show();
                break;
            case R.id.llfbl:
                myFblDialog.show();
                break;
            case R.id.llMl:
                myMlDialog.show();
                break;
            case R.id.llZl:
                myZlDialog.show();
                break;
            case R.id.convBtn:
                // Because newName is set only by the rename dialog's Done, the user must confirm a
                // name before any conversion starts.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.conv_default);
                    return;
                }
                // Both values are computed at click time, so they use the latest selFbl, selMl and
                // mOriVideoBitrate.
                startConv(getFbl(), getMl());
                break;
            //格式
            case R.id.formatMp4:
                // Each format case clears the picker, marks its own check image and label in
                // black, and sets selFormat immediately.
                clearViewFormat();
                formatSel1.setVisibility(View.VISIBLE);
                formatMp4.setTextColor(Color.BLACK);
                selFormat = "mp4";
                break;
            case R.id.formatAvi:
                clearViewFormat();
                formatSel2.setVisibility(View.VISIBLE);
                formatAvi.setTextColor(Color.BLACK);
                selFormat = "avi";
                break;
            case R.id.formatMkv:
                clearViewFormat();
                formatSel3.setVisibility(View.VISIBLE);
                formatMkv.setTextColor(Color.BLACK);
                selFormat = "mkv";
                break;
            case R.id.format3gp:
                clearViewFormat();
                formatSel4.setVisibility(View.VISIBLE);
                format3gp.setTextColor(Color.BLACK);
                selFormat = "3gp";
                break;
            case R.id.formatMov:
                clearViewFormat();
                formatSel5.setVisibility(View.VISIBLE);
                formatMov.setTextColor(Color.BLACK);
                selFormat = "mov";
                break;
            case R.id.tvCancel:
                myFormatDialog.dismiss();
                break;
            // Done copies the current selFormat to the summary label; this is the only place that
            // label changes after initData.
            case R.id.tvDone:
                myFormatDialog.dismiss();
                mDataBinding.llFormat.setText(selFormat);
                break;
            //重命名
            case R.id.tvCancel1:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDone1:
                // The text is stored before the empty check. An empty entry therefore leaves
                // newName empty, shows a toast and keeps the dialog open, and convert then refuses
                // too.
                newName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.conv_default);
                    return;
                }
                // The label turns black only once a real name has been accepted.
                mDataBinding.llRename.setTextColor(Color.BLACK);
                mDataBinding.llRename.setText(newName);
                myRenameDialog.dismiss();
                break;
            //分辨率
            case R.id.fbl2K:
                // Resolution cases follow the same clear, mark and store pattern. The strings
                // stored here are what getFbl compares against.
                clearViewFbl();
                fblSel1.setVisibility(View.VISIBLE);
                fbl2K.setTextColor(Color.BLACK);
                selFbl = "2k";
                break;
            case R.id.fbl1080P:
                clearViewFbl();
                fblSel2.setVisibility(View.VISIBLE);
                fbl1080P.setTextColor(Color.BLACK);
                selFbl = "1080P";
                break;
            case R.id.fbl720P:
                clearViewFbl();
                fblSel3.setVisibility(View.VISIBLE);
                fbl720P.setTextColor(Color.BLACK);
                selFbl = "720P";
                break;
            case R.id.fbl540P:
                clearViewFbl();
                fblSel4.setVisibility(View.VISIBLE);
                fbl540P.setTextColor(Color.BLACK);
                selFbl = "540P";
                break;
            case R.id.fbl480P:
                clearViewFbl();
                fblSel5.setVisibility(View.VISIBLE);
                fbl480P.setTextColor(Color.BLACK);
                selFbl = "480P";
                break;
            case R.id.tvCancel2:
                myFblDialog.dismiss();
                break;
            case R.id.tvDone2:
                myFblDialog.dismiss();
                // Copies selFbl to the summary label.
                mDataBinding.llfbl.setText(selFbl);
                break;
            //码率
            case R.id.ml250:
                // Bitrate cases follow the same pattern, storing the strings that getMl compares
                // against.
                clearViewMl();
                mlSel1.setVisibility(View.VISIBLE);
                ml250.setTextColor(Color.BLACK);
                selMl = "250kbps";
                break;
            case R.id.ml2000:
                clearViewMl();
                mlSel2.setVisibility(View.VISIBLE);
                ml2000.setTextColor(Color.BLACK);
                selMl = "2000kbps";
                break;
            case R.id.ml5000:
                clearViewMl();
                mlSel3.setVisibility(View.VISIBLE);
                ml5000.setTextColor(Color.BLACK);
                selMl = "5000kbps";
                break;
            case R.id.ml8000:
                clearViewMl();
                mlSel4.setVisibility(View.VISIBLE);
                ml8000.setTextColor(Color.BLACK);
                selMl = "8000kbps";
                break;
            case R.id.tvCancel3:
                myMlDialog.dismiss();
                break;
            case R.id.tvDone3:
                myMlDialog.dismiss();
                mDataBinding.llMl.setText(selMl);
                break;
            //帧率
            case R.id.zl80:
                // Frame-rate cases follow the same pattern for selZl.
                clearViewZl();
                zlSel1.setVisibility(View.VISIBLE);
                zl80.setTextColor(Color.BLACK);
                selZl = "80fps";
                break;
            case R.id.zl50:
                clearViewZl();
                zlSel2.setVisibility(View.VISIBLE);
                zl50.setTextColor(Color.BLACK);
                selZl = "50fps";
                break;
            case R.id.zl40:
                clearViewZl();
                zlSel3.setVisibility(View.VISIBLE);
                zl40.setTextColor(Color.BLACK);
                selZl = "40fps";
                break;
            case R.id.zl30:
                clearViewZl();
                zlSel4.setVisibility(View.VISIBLE);
                zl30.setTextColor(Color.BLACK);
                selZl = "30fps";
                break;
            case R.id.tvCancel4:
                myZlDialog.dismiss();
                break;
            case R.id.tvDone4:
                myZlDialog.dismiss();
                mDataBinding.llZl.setText(selZl);
                break;
        }
    }

    /**
     * Posts the updater on mHandler's thread, so setPlayer must have created mHandler first.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) {
            return;
        }
        // Drops only pending posts of mTaskUpdateTime; other messages on the handler are
        // untouched.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Maps selFbl to a factor that startConv multiplies by 1000. For example, "720P" gives 0.6,
     * and startConv turns that into 600. A value matching no branch, such as the "2k" stored by
     * the fbl2K case, gets the else result 1.
     */
    private float getFbl() {
        if (selFbl.equals("2K")) {
            return 1;
        } else if (selFbl.equals("1080P")) {
            return 0.7f;
        } else if (selFbl.equals("720P")) {
            return 0.6f;
        } else if (selFbl.equals("540P")) {
            return 0.5f;
        } else if (selFbl.equals("480P")) {
            return 0.4f;
        } else {
            return 1;
        }
    }

    /**
     * Maps selMl to a fraction of the source bitrate instead of using the kbps number on the
     * label. For example, with mOriVideoBitrate at 1,000,000, "2000kbps" gives 0.6 and a result of
     * 600,000.
     */
    private int getMl() {
        float value;
        if (selMl.equals("250kbps")) {
            value = 0.4f;
        } else if (selMl.equals("2000kbps")) {
            value = 0.6f;
        } else if (selMl.equals("5000kbps")) {
            value = 0.8f;
        } else if (selMl.equals("8000kbps")) {
            value = 1;
        } else {
            value = 1;
        }
        // The cast truncates toward zero, and a bitrate of 0 yields 0 for every option.
        return (int) (mOriVideoBitrate * value);
    }

    private void startConv(float fbl, int ml) {
        // Resets the ring and text before showing the dialog, so a second run does not start from
        // the previous run's progress.
        cpvDialogConv.setProgress(0);
        convNum.setText("0%");
        myConvDialog.show();

        // Scales the factor to a whole number: 1080P's 0.7 becomes 700, 480P's 0.4 becomes 400,
        // and 1 becomes 1000.
        int size = (int) (fbl * 1000);
        VideoEditor editor = VideoProcessor.editor;
        ConvResultListener listener = new ConvResultListener(this, 0);
        // A new work file whose extension is the chosen format, so the source file is not
        // overwritten and ffmpeg writes that container.
        String outPath = WorkPathUtil.generateVideoFilePath(newName + "." + selFormat);
        // The same size value is passed for both numeric arguments after the two paths, followed
        // by the bitrate ml. EditorCallback receives the shared VideoProcessor.editor, the result
        // listener and outPath.
        EpEditor.videoCompress(videoPath, outPath, size, size, ml, new EditorCallback(editor, listener, outPath, 6));
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
