/*
 * Plays a video from a URL the user types in and keeps a history of the URLs that played. The
 * history is stored through SPUtil under the key "/urlRecord" as a JSON list of strings;
 * saveRecord and deleteRecord read, change and rewrite that whole list, and getRecord reloads it
 * into the adapter and switches between the list and the empty-state view. Starting playback reads
 * the duration first, then sets up the VideoView and posts mTaskUpdateTime on mHandler; the play
 * button, onStop and the static stopTimer remove that task again.
 */
package flc.ast.activity;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.UrlRecordAdapter;
import flc.ast.databinding.ActivityPlayUrlBinding;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayUrlActivity extends BaseAc<ActivityPlayUrlBinding> {

    private UrlRecordAdapter recordAdapter;
    /**
     * Duration in milliseconds from getVideoLength; setPlayer turns it into whole seconds for the
     * seek bar.
     */
    private long videoLength;//视频时长

    //UI线程handler，实时更新播放进度
    private Handler mHandler;

    //视频播放进度刷新任务
    private final Runnable mTaskUpdateTime = new PlayUrlProgressRunnable(this , 0);

    /**
     * Static accessors give other classes the handler, the history reload and the timer stop,
     * since those members are private.
     */
    public static Handler getHandler(PlayUrlActivity activity) {
        return activity.mHandler;
    }

    public static void loadRecord(PlayUrlActivity activity) {
        activity.getRecord();
    }

    public static void stopTimer(PlayUrlActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_url;
    }

    @Override
    public void initData() {
        // Must exist before any playback, because startTime and stopTime use it without a null
        // check; a Handler built with no arguments binds to the looper of the thread that creates
        // it.
        mHandler = new Handler();

        getRecord();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 12));
        mDataBinding.tvStart.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new UrlRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.iv_item_record_play, R.id.iv_item_record_delete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Starts from the empty state and switches to the list only when the stored JSON parses to a
     * non-empty list, so a missing key or "[]" both leave tvNoRecord showing. When a list is
     * found, recordAdapter must already exist, because setList is called on it without a check.
     */
    private void getRecord() {
        mDataBinding.rvRecord.setVisibility(View.GONE);
        mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
        String recordStr = SPUtil.getString(mContext, "/urlRecord", "");
        if (!TextUtils.isEmpty(recordStr)){
            Type type = new TypeToken<List<String>>(){}.getType();
            List<String> list = GsonUtils.getGson().fromJson(recordStr, type);
            if (list != null && list.size() > 0){
                recordAdapter.setList(list);
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.tvNoRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exact, case-sensitive comparison: "A.mp4" and "a.mp4" count as different entries.
     */
    private boolean isHave(List<String> list , String path){
        for (String pathTemp : list) {
            if (pathTemp.equals(path)){
                return true;
            }
        }
        return false;
    }

    /**
     * Removes entries equal to path from the stored list and writes the list back; when nothing is
     * stored, storage is left as it is. The on-screen list is not touched here; the task posted at
     * the end runs 500 ms later on a Handler bound to the calling thread's looper.
     */
    private void deleteRecord(String path){
        showDialog(getString(R.string.deleting));
        String recordStr = SPUtil.getString(mContext, "/urlRecord", "");
        if (!TextUtils.isEmpty(recordStr)){
            Type type = new TypeToken<List<String>>(){}.getType();
            List<String> list = GsonUtils.getGson().fromJson(recordStr, type);
            if (list != null && list.size() > 0){
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(path)){
                        list.remove(i);
                    }
                }
                recordStr = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "/urlRecord", recordStr);
            }
        }
        new Handler().postDelayed(new PlayUrlProgressRunnable(this , 1), 500);
    }

    /**
     * Appends path to the stored history unless it is already there. Example: with ["a.mp4"]
     * stored, saving "b.mp4" writes ["a.mp4","b.mp4"] and reloads the list, while saving "a.mp4"
     * returns early, so neither storage nor the list changes. When nothing or an empty list is
     * stored, a one-item list is written.
     */
    private void saveRecord(String path){
        List<String> list = new ArrayList<>();
        list.add(path);
        String recordStr = SPUtil.getString(mContext, "/urlRecord", "");
        if (!TextUtils.isEmpty(recordStr)){
            Type type = new TypeToken<List<String>>(){}.getType();
            List<String> songList = GsonUtils.getGson().fromJson(recordStr, type);
            if (songList != null && songList.size() > 0){
                if (!isHave(songList , path)) {
                    songList.addAll(list);
                    recordStr = GsonUtils.toJson(songList);
                    SPUtil.putString(mContext, "/urlRecord", recordStr);
                }else {
                    return;
                }
            }else {
                recordStr = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "/urlRecord", recordStr);
            }
        }else {
            recordStr = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "/urlRecord", recordStr);
        }
        getRecord();
    }

    public static boolean isVideoUrl(String url) {
        String[] extensions = {".mp4", ".webm", ".mkv", ".avi", ".mov", ".flv", ".wmv"};
        for (String extension : extensions) {
            if (url.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the duration in milliseconds and runs on the calling thread until the metadata is
     * read; the retriever is released on every path, and release()'s IOException is rethrown
     * unchecked.
     */
    private long getVideoLength(String path){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A source that cannot be opened fails here with an unchecked exception such as
            // IllegalArgumentException, which onClickCallback catches as RuntimeException.
            retriever.setDataSource(path, new HashMap<String, String>());
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // extractMetadata returns null when no duration is known, and parsing null throws
            // NumberFormatException, another RuntimeException that reaches the caller.
            return Long.parseLong( time );
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void setPlayer(String path){
        // Runs first, so a URL whose duration cannot be read throws before any view is changed.
        videoLength = getVideoLength(path);//毫秒
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        // The seek bar counts whole seconds: 95,400 ms gives a max of 95, because the division
        // drops the remainder.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        //播放视频url
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this , 6));

        mDataBinding.llNoVideo.setVisibility(View.GONE);
        mDataBinding.llPlayer.setVisibility(View.VISIBLE);
        // This icon marks the playing state throughout the class, and ic_paused marks the paused
        // state.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_playing);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Posting again while the task is still queued adds a second copy of the same task to the
        // queue.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime(){
        // Removes every pending post of this one Runnable instance, which works only because
        // mTaskUpdateTime is a single final object and not a new one per start.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.tvStart:
                String urlStr = mDataBinding.etUrl.getText().toString();
                if (TextUtils.isEmpty(urlStr)){
                    ToastUtils.showShort(R.string.enter_url);
                }else {
                    if (isVideoUrl(urlStr)){
                        // The player is set up before saving, so a URL whose duration cannot be
                        // read is reported as invalid and never reaches the history.
                        try {
                            setPlayer(urlStr);
                        } catch (RuntimeException e) {
                            ToastUtils.showShort(R.string.url_invalid);
                            // Leaves the switch without saving; the player views are unchanged
                            // because setPlayer failed at its first step.
                            break;
                        }
                        saveRecord(urlStr);
                    }else {
                        ToastUtils.showShort(R.string.url_invalid);

                        // A non-video URL swaps back to the empty player layout and pauses only
                        // when something is playing, so the icon and the timer stay in step with
                        // the VideoView.
                        mDataBinding.llNoVideo.setVisibility(View.VISIBLE);
                        mDataBinding.llPlayer.setVisibility(View.GONE);
                        if (mDataBinding.videoView.isPlaying()){
                            mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
                            mDataBinding.videoView.pause();
                            stopTime();
                        }
                    }
                }
                break;
            case R.id.ivPlay:
                // Toggles on the VideoView's own state; the icon, the playback and the progress
                // task always change together.
                if (mDataBinding.videoView.isPlaying()){
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
                    mDataBinding.videoView.pause();
                    stopTime();
                }else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_playing);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the two child views registered in initView are handled; a click on any other view
        // id does nothing.
        switch (view.getId()){
            case R.id.iv_item_record_play:
                // Play only fills the URL field; playback waits for tvStart, which checks the
                // extension again.
                mDataBinding.etUrl.setText(recordAdapter.getItem(position));
                break;
            case R.id.iv_item_record_delete:
                deleteRecord(recordAdapter.getItem(position));
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses and removes the pending progress task when the screen stops; playback does not
        // resume on its own when the screen returns.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_paused);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
