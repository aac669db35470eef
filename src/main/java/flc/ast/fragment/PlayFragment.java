/*
 * Drives a screen that lists up to four saved records from the comRecord folder and opens play
 * tools from its buttons. initView wires c, d, e, f and h to this fragment and gives g a vertical
 * list backed by an EditRecordAdapter. Each onResume clears b and reloads the list. Data reaches
 * the next activity through static fields set before startActivity, and tapping a record sends its
 * file path to PlayActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayUrlActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.ToolActivity;
import flc.ast.adapter.EditRecordAdapter;
import flc.ast.databinding.FragmentPlayBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {
    /**
     * Set in initView and filled by getRecord, which needs it to be non-null.
     */
    private EditRecordAdapter recordAdapter;

    // Shows at most the first four records, or the empty view when there are none
    private void getRecord() {
        // Reads the comRecord folder under the base path. The record button gives EditRecordActivity the
        // same folder name.
        List<File> flVideos = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/comRecord");
        // With no files, g is hidden and i is shown.
        if (flVideos.size() > 0) {
            List<File> newFlVideos = new ArrayList<>();
            // With 6 files, size is 4 and only indices 0 to 3 are kept.
            int size = Math.min(4, flVideos.size());
            for (int i = 0; i < size; i++) {
                newFlVideos.add(flVideos.get(i));
            }
            if (newFlVideos.size() > 0) {
                recordAdapter.setList(newFlVideos);
                mDataBinding.g.setVisibility(View.VISIBLE);
                mDataBinding.i.setVisibility(View.GONE);
            } else {
                mDataBinding.g.setVisibility(View.GONE);
                mDataBinding.i.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBinding.g.setVisibility(View.GONE);
            mDataBinding.i.setVisibility(View.VISIBLE);
        }
    }

    /**
     * kind is stored statically and stays set until the next call, so it is written before the
     * activity starts.
     */
    private void gotoSelVideo(int kind) {
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new EditRecordAdapter();
        mDataBinding.g.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears b so that old text is not sent to ToolActivity on the next launch.
        mDataBinding.b.setText("");
        getRecord();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.fragment_play_f:
                startActivity(PlayUrlActivity.class);
                break;
            case R.id.fragment_play_d:
                // Button d selects mode 7 and button c selects mode 8.
                gotoSelVideo(7);
                break;
            case R.id.fragment_play_c:
                gotoSelVideo(8);
                break;
            case R.id.fragment_play_e:
                ToolActivity.keyText = mDataBinding.b.getText().toString();
                startActivity(ToolActivity.class);
                break;
            case R.id.fragment_play_h:
                // Matches the folder getRecord lists, so edits affect the records shown here.
                EditRecordActivity.fileName = "/comRecord";
                startActivity(EditRecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position is 0 to 3 because the adapter holds the capped list from getRecord.
        PlayActivity.videoPlayUrl = recordAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
