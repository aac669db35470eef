/*
 * Lists audio files after the audio permission request and lets the user pick exactly one before
 * moving on to ConvMusicActivity. The permission callback and the loader reach the adapter and the
 * load step through the static getMusicAdapter and loadData helpers. The selection is tracked by
 * oldPosition and selPath, and the chosen path is handed over through the static
 * ConvMusicActivity.musicPath before that screen starts.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelMusicAdapter;
import flc.ast.databinding.ActivitySelMusicBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelMusicActivity extends BaseAc<ActivitySelMusicBinding> {

    private SelMusicAdapter musicAdapter;
    /**
     * Starts at 0, so the first click clears the flag on item 0, which exists whenever any row can
     * be clicked.
     */
    private int oldPosition = 0;
    /**
     * Empty until a row is clicked; tvNext treats empty as nothing selected.
     */
    private String selPath = "";

    public static SelMusicAdapter getMusicAdapter(SelMusicActivity activity) {
        return activity.musicAdapter;
    }

    public static void loadData(SelMusicActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_music;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 13));
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        musicAdapter = new SelMusicAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.perm_audio))
                .callback(new SelMusicPermissionCallback(this))
                .request();
    }

    private void getData() {

        RxUtil.create(new LoadAudioCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.tvNext:
                if (TextUtils.isEmpty(selPath)){
                    ToastUtils.showShort(R.string.select_first);
                }else {
                    // Set before startActivity, so the value is in place when ConvMusicActivity is
                    // created.
                    ConvMusicActivity.musicPath = selPath;
                    startActivity(ConvMusicActivity.class);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before marking the new one, so only one row is selected at a
        // time. Example: clicking row 3 and then row 5 unselects 3 and selects 5, and clicking the
        // same row twice leaves it selected.
        musicAdapter.getItem(oldPosition).setSelected(false);
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        musicAdapter.getItem(position).setSelected(true);
        musicAdapter.notifyItemChanged(position);

        selPath = musicAdapter.getItem(position).getPath();
    }
}
