/*
 * Lists the files in a folder under the app's internal files directory as a two-column grid, and
 * plays a tapped file in PlayActivity. The folder is named by the static fileName, which a caller
 * sets. getRecord reads the folder, switches between the grid and the empty view, and sets isHave,
 * which decides whether the clear button does anything. Clearing deletes the folder's contents
 * behind a clearing dialog, then reloads the list after a one second delay.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EditRecordAdapter;
import flc.ast.databinding.ActivityEditRecordBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class EditRecordActivity extends BaseAc<ActivityEditRecordBinding> {

    public static String fileName = "";

    private EditRecordAdapter recordAdapter;
    /**
     * True only while the last getRecord found at least one file.
     */
    private boolean isHave = false;

    public static void refreshRecord(EditRecordActivity activity) {
        activity.getRecord();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityEditRecordBinding) mDataBinding).a);
        ((ActivityEditRecordBinding) mDataBinding).b.setOnClickListener(b -> finish());
        mDataBinding.ivEditRecordClear.setOnClickListener(this);
        ((ActivityEditRecordBinding) mDataBinding).c.setLayoutManager(
                new GridLayoutManager(mContext, 2));
        recordAdapter = new EditRecordAdapter();
        ((ActivityEditRecordBinding) mDataBinding).c.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getRecord();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEditRecordClear:
                if (isHave) {
                    clearRecord();
                }
                break;
        }
    }

    private void clearRecord() {
        showDialog(getString(R.string.clearing));
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + fileName));
        // The delete has already returned by this point. The reload still waits 1000 ms, so the
        // dialog stays up for a fixed second before the list refreshes.
        new Handler().postDelayed(() -> {
            dismissDialog();
            getRecord();
        }, 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PlayActivity reads the path from its static field, so the field must be set before the
        // activity starts.
        PlayActivity.videoPlayUrl = recordAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    private void getRecord() {
        List<File> recordBeans = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + fileName);
        // An empty folder hides the grid and shows view e instead, without clearing the adapter's
        // old items.
        if (recordBeans.size() > 0) {
            recordAdapter.setList(recordBeans);
            ((ActivityEditRecordBinding) mDataBinding).c.setVisibility(View.VISIBLE);
            ((ActivityEditRecordBinding) mDataBinding).e.setVisibility(View.GONE);
            isHave = true;
        } else {
            ((ActivityEditRecordBinding) mDataBinding).c.setVisibility(View.GONE);
            ((ActivityEditRecordBinding) mDataBinding).e.setVisibility(View.VISIBLE);
            isHave = false;
        }
    }
}
