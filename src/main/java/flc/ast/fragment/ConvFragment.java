/*
 * Drives a screen that lists up to four saved conversion records and opens tool screens from its
 * buttons. initView wires the clickable views to this fragment and attaches an EditRecordAdapter
 * to j. Each onResume clears b and re-reads the convRecord folder, so records made on other
 * screens show up on return. Every click passes its data to the next activity through a static
 * field that is set just before startActivity.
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
import flc.ast.activity.SelMusicActivity;
import flc.ast.activity.SelPdfActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.ToolActivity;
import flc.ast.adapter.EditRecordAdapter;
import flc.ast.databinding.FragmentConvBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ConvFragment extends BaseNoModelFragment<FragmentConvBinding> {
    /**
     * Created in initView; getRecord calls setList on it, so it relies on initView having run
     * first.
     */
    private EditRecordAdapter recordAdapter;

    // Shows at most the first four records, or the empty view when there are none
    private void getRecord() {
        // Reads the convRecord folder under the base path. The record button gives EditRecordActivity
        // the same folder name, so both screens work on the same files.
        List<File> flVideos = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/convRecord");
        // An empty file list takes the else branch, which hides j and shows l instead.
        if (flVideos.size() > 0) {
            List<File> newFlVideos = new ArrayList<>();
            // Caps the preview. With 7 files, size is 4 and only indices 0 to 3 are shown; with 2
            // files, both are shown.
            int size = Math.min(4, flVideos.size());
            for (int i = 0; i < size; i++) {
                newFlVideos.add(flVideos.get(i));
            }
            if (newFlVideos.size() > 0) {
                // setList replaces the adapter data, so item positions index this capped list.
                recordAdapter.setList(newFlVideos);
                mDataBinding.j.setVisibility(View.VISIBLE);
                mDataBinding.l.setVisibility(View.GONE);
            } else {
                mDataBinding.j.setVisibility(View.GONE);
                mDataBinding.l.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBinding.j.setVisibility(View.GONE);
            mDataBinding.l.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The mode travels in a static field, so it must be set before startActivity, and it keeps its
     * value until the next call.
     */
    private void gotoSelVideo(int kind) {
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_conv;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);

        mDataBinding.j.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new EditRecordAdapter();
        mDataBinding.j.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing b on every return means text typed earlier is not passed to a later
        // ToolActivity launch.
        mDataBinding.b.setText("");
        getRecord();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.fragment_conv_i:
                ToolActivity.keyText = mDataBinding.b.getText().toString();
                startActivity(ToolActivity.class);
                break;
            case R.id.fragment_conv_c:
                // Each video button picks a mode number: c gives 9, g 11, f 10 and h 12.
                gotoSelVideo(9);
                break;
            case R.id.fragment_conv_g:
                gotoSelVideo(11);
                break;
            case R.id.fragment_conv_f:
                gotoSelVideo(10);
                break;
            case R.id.fragment_conv_h:
                gotoSelVideo(12);
                break;
            case R.id.fragment_conv_d:
                startActivity(SelMusicActivity.class);
                break;
            case R.id.fragment_conv_e:
                startActivity(SelPdfActivity.class);
                break;
            case R.id.fragment_conv_k:
                // This is the same folder string that getRecord reads, so the editor works on the
                // files listed here.
                EditRecordActivity.fileName = "/convRecord";
                startActivity(EditRecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position falls within 0 to 3 of the capped list, and the file path goes to PlayActivity
        // through a static field.
        PlayActivity.videoPlayUrl = recordAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
