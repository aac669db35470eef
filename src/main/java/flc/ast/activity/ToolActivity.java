/*
 * Shows a fixed menu of fifteen tools, a keyword search over them, and routes a chosen tool to its
 * screen. initData builds listTool with types 1 to 15 and, when a keyword from an earlier visit is
 * stored, puts it back in the search box and starts the search. The search work is posted with a
 * 500 ms delay, and the posted task reaches listTool and toolAdapter through the static getters.
 * Types 13, 14 and 15 open their own screens; every other type opens SelVideoActivity with the
 * type passed in its static kind field.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ToolAdapter;
import flc.ast.bean.MyToolBean;
import flc.ast.databinding.ActivityToolBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class ToolActivity extends BaseAc<ActivityToolBinding> {

    /**
     * Static, so the last keyword outlives this activity and the next ToolActivity starts the
     * search again when it opens.
     */
    public static String keyText = "";
    private List<MyToolBean> listTool = new ArrayList<>();
    private ToolAdapter toolAdapter;

    public static List<MyToolBean> getToolList(ToolActivity activity) {
        return activity.listTool;
    }

    public static ToolAdapter getToolAdapter(ToolActivity activity) {
        return activity.toolAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tool;
    }

    @Override
    public void initData() {
        // The third argument is the type that onItemClickCallback routes on; the order of these
        // lines does not affect routing.
        listTool.add(new MyToolBean(R.drawable.ic_tool_speed, getString(R.string.tool_speed), 1));
        listTool.add(new MyToolBean(R.drawable.ic_tool_merge, getString(R.string.tool_merge), 2));
        listTool.add(new MyToolBean(R.drawable.ic_tool_cut, getString(R.string.tool_cut), 3));
        listTool.add(new MyToolBean(R.drawable.ic_tool_filter, getString(R.string.tool_filter), 4));
        listTool.add(new MyToolBean(R.drawable.ic_tool_reverse, getString(R.string.tool_reverse), 5));
        listTool.add(new MyToolBean(R.drawable.ic_tool_text, getString(R.string.tool_text), 6));
        listTool.add(new MyToolBean(R.drawable.ic_tool_local, getString(R.string.tool_local), 7));
        listTool.add(new MyToolBean(R.drawable.ic_tool_compress, getString(R.string.tool_compress), 8));
        listTool.add(new MyToolBean(R.drawable.ic_tool_format, getString(R.string.tool_format), 9));
        listTool.add(new MyToolBean(R.drawable.ic_tool_gif, getString(R.string.tool_gif), 10));
        listTool.add(new MyToolBean(R.drawable.ic_tool_image, getString(R.string.tool_image), 11));
        listTool.add(new MyToolBean(R.drawable.ic_tool_extract, getString(R.string.tool_extract), 12));
        listTool.add(new MyToolBean(R.drawable.ic_tool_url, getString(R.string.tool_url), 13));
        listTool.add(new MyToolBean(R.drawable.ic_tool_audio, getString(R.string.tool_audio_conv), 14));
        listTool.add(new MyToolBean(R.drawable.ic_tool_pdf, getString(R.string.tool_pdf), 15));

        // With no stored keyword, the box stays empty and no search is started.
        if (TextUtils.isEmpty(keyText)) return;
        mDataBinding.etSearch.setText(keyText);
        setData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 17));
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvTool.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        toolAdapter = new ToolAdapter();
        mDataBinding.rvTool.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(this);
    }

    /**
     * 加载数据
     */
    private void setData() {
        // The dialog opens at once and the work continues in the task posted 500 ms later on a
        // Handler bound to the current thread's looper.
        showDialog(getString(R.string.searching));
        new Handler().postDelayed(new ActivityRunnable(this , 14), 500);
    }

    private void gotoSelVideo(int kind) {
        // Stored in a static field before startActivity, so SelVideoActivity gets the kind without
        // an Intent extra.
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // Assigned before the emptiness check, so an empty search also clears the stored
                // keyword and the next visit starts without a search.
                keyText = mDataBinding.etSearch.getText().toString();
                if (TextUtils.isEmpty(keyText)) {
                    ToastUtils.showShort(R.string.enter_keyword);
                    return;
                }
                setData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Routes on the item's type, not on its position in the adapter. Example: a row of type 13
        // opens PlayUrlActivity, while a row of type 8 goes to SelVideoActivity with kind 8.
        int kind = toolAdapter.getItem(position).type;
        if (kind == 13) {
            startActivity(PlayUrlActivity.class);
        } else if (kind == 14) {
            startActivity(SelMusicActivity.class);
        } else if (kind == 15) {
            startActivity(SelPdfActivity.class);
        } else {
            gotoSelVideo(kind);
        }
    }
}
