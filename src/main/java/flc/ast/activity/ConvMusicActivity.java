/*
 * Plays the audio at the static musicPath and converts it to another format with EpEditor, under a
 * name the user chooses. The user must first confirm a non-empty name in the bottom rename dialog.
 * Then the user picks a format button, which highlights itself after clearView resets all four;
 * ".mp3" is the default. The convert button shows a non-cancelable progress dialog and builds the
 * output path from newName plus the extension. On success it passes the path and name to
 * ConvMusicSucActivity through its static fields and starts it. Both dialogs are built once in
 * initView, and playback pauses, resumes and stops with the activity lifecycle.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConvMusicBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.CircularProgressView;

public class ConvMusicActivity extends BaseAc<ActivityConvMusicBinding> {

    /**
     * Set statically before this screen opens. It is the audio played in initData, the input to
     * the conversion, and the default text in the rename box.
     */
    public static String musicPath = "";
    /**
     * Extension with its leading dot, appended to newName; it stays ".mp3" if no format button is
     * tapped.
     */
    private String selFormat = ".mp3";
    private Dialog myRenameDialog;//重命名弹窗
    private EditText dialogRename;//输入新名称
    /**
     * Empty until the rename dialog is confirmed with text; conversion will not start while it is
     * empty.
     */
    private String newName = "";
    /**
     * Created in initData; the null checks in clicks and lifecycle methods cover calls made before
     * that.
     */
    private IAudioPlayer mAudioPlayer;

    private CircularProgressView cpvDialogConv;//进度
    private TextView convNum;//进度数字
    private Dialog myConvDialog;//对话框

    /**
     * Resets all four format buttons to white with black text, so only the button tapped next
     * stays highlighted.
     */
    private void clearView() {
        mDataBinding.tvConvMp3.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvWav.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvFlac.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvAac.setBackgroundColor(Color.WHITE);
        mDataBinding.tvConvMp3.setTextColor(Color.BLACK);
        mDataBinding.tvConvWav.setTextColor(Color.BLACK);
        mDataBinding.tvConvFlac.setTextColor(Color.BLACK);
        mDataBinding.tvConvAac.setTextColor(Color.BLACK);
    }

    /**
     * Builds the rename dialog once: anchored to the bottom, 90% of the screen width, and lifted
     * 50 px off the bottom edge through attributes.y. Its confirm and cancel buttons report to
     * onClickCallback, because this activity is their listener.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        TextView cancelRename = inflate.findViewById(R.id.tvCancel1);
        TextView sureRename = inflate.findViewById(R.id.tvDone1);
        dialogRename = inflate.findViewById(R.id.dialogRename);
        cancelRename.setOnClickListener(this);
        sureRename.setOnClickListener(this);
    }

    /**
     * Not cancelable, so the dialog stays up until the editor calls back with success or failure.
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
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);

        cpvDialogConv = inflate.findViewById(R.id.cpvDialogConv);
        convNum = inflate.findViewById(R.id.convNum);
    }

    /**
     * Resets the dialog to 0% for each run before showing it.
     */
    private void startConv() {//开始转音频
        cpvDialogConv.setProgress(0);
        convNum.setText(0 + "%");
        myConvDialog.show();
        // newName "song" with ".flac" becomes "song.flac", which WorkPathUtil turns into the full
        // output path.
        String audioFilePathByName = WorkPathUtil.generateAudioFilePathByName(newName + selFormat);
        // No format argument is passed here; selFormat reaches the conversion only as the
        // extension of the output path.
        EpEditor.audioFormatConvert(musicPath, audioFilePathByName, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    myConvDialog.dismiss();
                    // Static hand-off read by ConvMusicSucActivity in initData; whether resultName
                    // is empty decides which tip text that screen shows.
                    ConvMusicSucActivity.resultPath = audioFilePathByName;
                    ConvMusicSucActivity.resultName = newName + selFormat;
                    startActivity(new Intent(mContext, ConvMusicSucActivity.class));
                });
            }

            @Override
            public void onFailure() {
                // Failure only closes the dialog; the user can change the name or format and
                // convert again.
                runOnUiThread(() -> myConvDialog.dismiss());
            }

            @Override
            public void onProgress(float progress) {
                runOnUiThread(() -> {
                    // progress is treated as a fraction of 1; 0.5 shows 50%.
                    int percent = (int) (progress * 100);
                    cpvDialogConv.setProgress(percent);
                    convNum.setText(percent + "%");
                });
            }
        });
    }

    /**
     * Static accessors return the given instance's private fields directly.
     */
    public static Dialog getMyConvDialog(ConvMusicActivity activity) {
        return activity.myConvDialog;
    }

    public static String getNewName(ConvMusicActivity activity) {
        return activity.newName;
    }

    public static String getSelFormat(ConvMusicActivity activity) {
        return activity.selFormat;
    }

    public static CircularProgressView getCpvDialogConv(ConvMusicActivity activity) {
        return activity.cpvDialogConv;
    }

    public static TextView getConvNum(ConvMusicActivity activity) {
        return activity.convNum;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_conv_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityConvMusicBinding) mDataBinding).a);

        ((ActivityConvMusicBinding) mDataBinding).b.setOnClickListener(v -> onBackPressed());
        ((ActivityConvMusicBinding) mDataBinding).ivPlay.setOnClickListener(this);
        mDataBinding.ivRenameFile.setOnClickListener(this);
        mDataBinding.tvConvMp3.setOnClickListener(this);
        mDataBinding.tvConvWav.setOnClickListener(this);
        mDataBinding.tvConvFlac.setOnClickListener(this);
        mDataBinding.tvConvAac.setOnClickListener(this);
        mDataBinding.tvConvMusic.setOnClickListener(this);
        renameDialog();
        convDialog();
    }

    @Override
    public void initData() {
        // The label starts with the rename hint; after a confirmed rename it shows the new name in
        // black.
        mDataBinding.ivRenameFile.setText(getString(R.string.music_rename_tip));
        // The listener is a MusicPlayListener bound to this activity, and playback starts as soon
        // as data loads.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new MusicPlayListener(this));
        mAudioPlayer.play(musicPath);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConvPlayPause:
                // Toggles on whether audio is playing; before the player exists the tap does
                // nothing.
                if (null != mAudioPlayer) {
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.pause();
                    } else {
                        mAudioPlayer.resume();
                    }
                }
                break;
            case R.id.ivRenameFile:
                // Pre-fills the box with the source file name without its extension, so confirming
                // it unchanged keeps the original base name.
                dialogRename.setText(FileUtils.getFileNameNoExtension(musicPath));
                myRenameDialog.show();
                break;
            case R.id.tvDone1:
                // newName is overwritten before the empty check. Confirming an empty box therefore
                // also clears a name set earlier, leaves the dialog open, and blocks conversion
                // until a new name is entered.
                newName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.music_rename_tip);
                    return;
                }
                mDataBinding.ivRenameFile.setTextColor(Color.BLACK);
                mDataBinding.ivRenameFile.setText(newName);
                myRenameDialog.dismiss();
                break;
            case R.id.tvCancel1:
                myRenameDialog.dismiss();
                break;
            case R.id.tvConvMp3:
                clearView();
                // Each format case follows the same pattern: reset all buttons, highlight this
                // one, then store its extension.
                mDataBinding.tvConvMp3.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvMp3.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".mp3";
                break;
            case R.id.tvConvFlac:
                clearView();
                mDataBinding.tvConvFlac.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvFlac.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".flac";
                break;
            case R.id.tvConvAac:
                clearView();
                mDataBinding.tvConvAac.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvAac.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".aac";
                break;
            case R.id.tvConvWav:
                clearView();
                mDataBinding.tvConvWav.setBackgroundColor(Color.parseColor("#100E3ED8"));
                mDataBinding.tvConvWav.setTextColor(Color.parseColor("#2A55F1"));
                selFormat = ".wav";
                break;
            case R.id.tvConvMusic:
                // A confirmed name is required; no default is derived from the source file.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.music_rename_tip);
                    return;
                }
                startConv();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed; the null check covers a destroy that
        // happens before initData.
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume tie the audio to whether the screen is in the
        // foreground.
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
